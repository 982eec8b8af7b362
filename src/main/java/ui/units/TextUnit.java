/*
 * Wraps one packed long. Static helpers split it into a unit type and a float value, and describe
 * renders it as Unspecified, value.sp, value.em or Invalid.
 */
package ui.units;

import support.TlsSupport;

// Packs a unit type in bits 32-39 and a float value in the low 32 bits of one long.
public final class TextUnit {
    public final long packedValue;

    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};

    public static final long UNSPECIFIED = TlsSupport.pack(0L, Float.NaN);

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String describe(long packedValue) {
        long unitType = getUnitType(packedValue);
        return UnitType.equalsRaw(unitType, 0)
                ? "Unspecified"
                : (UnitType.equalsRaw(unitType, 4294967296L) ? getUnitValue(packedValue) + ".sp" : (UnitType.equalsRaw(unitType, 8589934592L) ? getUnitValue(packedValue) + ".em" : "Invalid"));
    }

    public static final long getUnitType(long value) {
        // The mask keeps bits 32 to 39, which are shifted down to index unitTypes. Indexes 0 to 2
        // are valid, and a larger one throws ArrayIndexOutOfBoundsException.
        return unitTypes[(int) ((value & 1095216660480L) >>> 32)].value;
    }

    public static final float getUnitValue(long value) {
        // The low 32 bits are reinterpreted as IEEE float bits, so a low word of 0x41800000 reads
        // as 16.0.
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is on the raw bits, so two NaN values compare equal when their bits match.
        return other instanceof TextUnit && this.packedValue == ((TextUnit) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public static final boolean equalsRaw(long value, long other) {
        return value == other;
    }
}
