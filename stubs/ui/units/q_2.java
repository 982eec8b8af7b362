/* Stand-in: the UI toolkit's velocity (x and y floats packed in one long, x in the high half) under the scrambled name. */
package ui.units;

public final class q_2 {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }

    /** first minus second, per axis. */
    public static long d(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >>> 32)) - Float.intBitsToFloat((int) (second >>> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
