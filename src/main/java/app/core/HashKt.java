package app.core;

/** The hash steps of HashCodes under the names the serialized DTOs call. */
public final class HashKt {
    private HashKt() {
    }

    /**
     * The plain and hash-prefixed names forward to the same steps, so equal objects hash alike
     * whichever name is called.
     */
    public static int combineString(String value, int result, int factor) {
        return HashCodes.combineString(value, result, factor);
    }

    public static int combineInt(int value, int result, int factor) {
        return HashCodes.combineInt(value, result, factor);
    }

    public static int combineBoolean(int result, int factor, boolean value) {
        return HashCodes.combineBoolean(result, factor, value);
    }

    public static int hashCombineString(String value, int result, int factor) {
        return HashCodes.combineString(value, result, factor);
    }

    public static int hashCombineInt(int value, int result, int factor) {
        return HashCodes.combineInt(value, result, factor);
    }

    /**
     * Long.hashCode XORs the high and low 32 bits.
     */
    public static int hashCombineLong(int result, int factor, long value) {
        return HashCodes.combineLong(result, factor, value);
    }
}
