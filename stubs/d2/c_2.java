/* Stand-in: the sp text unit under the scrambled name, packed like the toolkit's TextUnit (type in bits 32-39, float below). */
package d2;

public final class c_2 {
    public static long F(int sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xffffffffL);
    }

    public static boolean isSp(long unit) {
        return (unit >>> 32) == 1L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
