package app.core;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name DashboardScreen uses. */
public final class StringOrEmpty {
    private StringOrEmpty() {
    }

    public static boolean isBlank(CharSequence text) {
        // Returns true for an empty text or one of whitespace only.
        return StringsKt.isBlank(text);
    }
}
