/*
 * Wraps an int direction code; equality and hash use only that code. toString maps 1 to 5 and
 * Integer.MIN_VALUE to names and any other code to "Invalid", so 3 gives "Content" and 0 gives
 * "Invalid".
 */
package app.core;

public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static String toString_impl(int value) {
        return equals_impl0(value, 1) ? "Ltr" : equals_impl0(value, 2) ? "Rtl" : equals_impl0(value, 3) ? "Content" : equals_impl0(value, 4) ? "ContentOrLtr" : equals_impl0(value, 5) ? "ContentOrRtl" : equals_impl0(value, Integer.MIN_VALUE) ? "Unspecified" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextDirection)) {
            return false;
        }
        return this.value == ((TextDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
