package app.core;

/**
 * The hash steps of the data classes' hashCode: each adds one field's hash to the running result
 * and multiplies by the factor (31).
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineString(String value, int result, int factor) {
        // Example: result 0, "a" (hash 97), factor 31 gives 3007. Overflow wraps silently, and a
        // null value throws.
        return (result + value.hashCode()) * factor;
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combineLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
