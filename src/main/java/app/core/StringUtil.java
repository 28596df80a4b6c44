package app.core;

/** Kotlin's inlined String.isEmpty(). */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmptyString(String s) {
        // A null string throws NullPointerException, unlike Kotlin's isNullOrEmpty.
        return s.length() == 0;
    }
}
