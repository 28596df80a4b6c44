package app.core;

import kotlin.text.StringsKt;

/** kotlin.text helpers under the name the decompiled code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // Returns true for an empty text or one of whitespace only.
        return StringsKt.isBlank(text);
    }
}
