package app.core;

import kotlin.text.StringsKt;

/** Kotlin's String.isBlank under the name LoginContent use. */
public final class StringsJVM {
    private StringsJVM() {
    }

    public static boolean isBlank(CharSequence text) {
        // Returns true for an empty text or one of whitespace only.
        return StringsKt.isBlank(text);
    }
}
