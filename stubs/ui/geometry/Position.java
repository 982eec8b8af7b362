/* Stand-in: the toolkit's Offset as a packed value (x in the high 32 bits, y in the low, as float bits). */
package ui.geometry;

public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }
}
