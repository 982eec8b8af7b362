/* Stand-in: the toolkit's IntSize as a packed value (width in the high 32 bits) and its equality. */
package ui.units;

public final class ExtentValue {
    public final long packed;

    public ExtentValue(long packed) {
        this.packed = packed;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
