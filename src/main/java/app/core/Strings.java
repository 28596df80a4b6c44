package app.core;

import kotlin.text.StringsKt;

/** Kotlin's String.isBlank under the name ScreenContent and AccountScreen use. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        // Returns true for an empty text or one of whitespace only.
        return StringsKt.isBlank(text);
    }
}
