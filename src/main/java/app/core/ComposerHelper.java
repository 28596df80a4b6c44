package app.core;

/** Small shared steps of generated code under the name the decompiled code calls. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** toString tail: appends the float value and the closing character. */
    public static String toStringWithFloat(StringBuilder sb, float value, char end) {
        // append(float) uses Float.toString, so 1.5f gives "1.5" and 2f gives "2.0".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The body of Updater.set for the compound key hash (DashboardScreen): remember it, then apply it. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        // Delegates to ComposeSupport, keeping its order: remember first, then apply.
        ComposeSupport.applyKeyHash(keyHash, composer, value, setter);
    }
}
