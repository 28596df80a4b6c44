package app.core;

/**
 * Small shared steps of the generated hashCode/toString code (each adds one field's hash to the
 * running result and multiplies by the factor).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int addBooleanHash(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * Same as mixFloat. The hash follows the float's bits, so 0.0f and -0.0f hash differently.
     */
    public static int addFloatHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int addLongHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * The builder keeps its content after toString.
     */
    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Example: buildMessage(3, "[", "]") gives "[3]". The builder stays open for further appends.
     */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
