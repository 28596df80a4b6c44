package shared;

import app.core.HashCodes;

/** The hash steps of HashCodes under the names the stored records call. */
public final class Hashing {
    /**
     * Static forwards only. Argument order copies each HashCodes call, so hashBoolean alone takes
     * its value last.
     */
    private Hashing() {
    }

    public static int hashString(String value, int result, int factor) {
        return HashCodes.combineString(value, result, factor);
    }

    public static int hashInt(int value, int result, int factor) {
        return HashCodes.combineInt(value, result, factor);
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return HashCodes.combineBoolean(result, factor, value);
    }
}
