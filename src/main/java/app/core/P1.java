package app.core;

/** The hash steps of HashCodes under the names the API response classes call. */
public final class P1 {
    private P1() {
    }

    public static int f(String value, int result, int factor) {
        return HashCodes.combineString(value, result, factor);
    }

    public static int b(int value, int result, int factor) {
        return HashCodes.combineInt(value, result, factor);
    }
}
