/* Stand-in: the toolkit's text unit type (TextUnitType: a type tag already shifted to bit 32) under the name TextUnit uses. */
package ui.units;

public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean equalsRaw(long value, long other) {
        return value == other;
    }
}
