package app.core;

/**
 * The unit type of TextUnit's copy: the type bits (bits 32..39 of the packed value). Compose's own
 * TextUnitType is a value class that Java cannot construct.
 */
public final class TextUnitType {
    /**
     * Only the type bits, for example 0x100000000 for sp.
     */
    public final long bits;

    public TextUnitType(long bits) {
        this.bits = bits;
    }

    /**
     * Plain long comparison of the packed values.
     */
    public static boolean rawEquals(long first, long second) {
        return first == second;
    }
}
