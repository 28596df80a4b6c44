package app.core;

/** androidx.core's font-family styleables under the names PrefKeys reads. */
public final class FontStyleables {
    /**
     * These alias the library's own arrays, so changing an element changes theirs too.
     */
    public static final int[] FONT_FAMILY = androidx.core.R.styleable.FontFamily;
    public static final int[] FONT_FAMILY_FONT = androidx.core.R.styleable.FontFamilyFont;

    private FontStyleables() {
    }
}
