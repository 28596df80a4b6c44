package app.core;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name MessageTextPrinter uses. */
public final class TextCharsets {
    /**
     * The same Charset instance as kotlin.text.Charsets.UTF_8, read once when the class
     * initialises.
     */
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
