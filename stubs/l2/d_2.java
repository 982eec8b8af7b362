/* Stand-in: the touch bounds expansion packing under the scrambled name: start, top, end and bottom pixels, 16 bits each. */
package l2;

public final class d_2 {
    public static long d(int start, int top, int end, int bottom) {
        return ((long) (start & 0xffff) << 48) | ((long) (top & 0xffff) << 32) | ((long) (end & 0xffff) << 16) | (bottom & 0xffff);
    }
}
