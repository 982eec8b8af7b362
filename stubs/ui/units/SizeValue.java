/* Stand-in: the toolkit's IntSize boxed: width in the high 32 bits, height in the low. */
package ui.units;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
