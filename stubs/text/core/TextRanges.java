/* Stand-in: the toolkit's text range (start in the high 32 bits, end in the low) and its equality. */
package text.core;

public final class TextRanges {
    public final long packed;

    public TextRanges(long packed) {
        this.packed = packed;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
