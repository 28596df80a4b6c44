/*
 * Wraps a packed long describing a text size: the low 32 bits hold the float value's bits and bits
 * 32 to 39 index the unit type, 0 unspecified, 1 sp and 2 em. describe decodes both for toString,
 * while equality and hashing use the whole packed value.
 */
package app.core;

public final class TextUnit {
    public static final long UNSPECIFIED = UnitHelper.packUnit(0L, Float.NaN);

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float floatValue(long j) {
        return Float.intBitsToFloat((int) (4294967295L & j));
    }

    public static String describe(long j) {
        long typeOf = typeOf(j);
        if (TextUnitType.rawEquals(typeOf, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.rawEquals(typeOf, 4294967296L)) {
            return floatValue(j) + ".sp";
        }
        if (TextUnitType.rawEquals(typeOf, 8589934592L)) {
            return floatValue(j) + ".em";
        }
        return "Invalid";
    }

    public static final boolean rawEquals(long j, long j2) {
        return j == j2;
    }

    public static final long typeOf(long j) {
        // The mask keeps bits 32 to 39, e.g. 0x141800000 gives index 1 and float 16.0, described
        // as "16.0.sp"; an index above 2 throws ArrayIndexOutOfBoundsException.
        return TYPES[(int) ((j & 1095216660480L) >>> 32)].bits;
    }

    public boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return this.packedValue == ((TextUnit) obj).packedValue;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return describe(this.packedValue);
    }

    public static final TextUnitType[] TYPES = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public final long packedValue;
}
