package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerImpl;

/**
 * Small shared steps of the generated hashCode/toString code (each adds one field's hash to the
 * running result and multiplies by the factor) and of remember blocks.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int e(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int addFloatHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int addLongHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static String k(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        return k(sb, value, end);
    }

    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Remembers a new MutableInteractionSource in the composer's current slot. */
    public static MutableInteractionSource q(ComposerImpl composer) {
        return ComposeSupport.createInteractionSource(composer);
    }
}
