package app.core;

/** The bits of an unspecified packed float (NaN), the half of an unspecified packed size. */
public final class SizeKit {
    /**
     * The bits of Float.NaN; this value in both halves makes the packed unspecified size.
     */
    public static final int UNSPECIFIED = 0x7fc00000;

    private SizeKit() {
    }
}
