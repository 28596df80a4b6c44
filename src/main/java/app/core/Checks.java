package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter checks under the name FunctionAdapter, PairAction and Options use. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        // Throws when value is null, with the parameter's name in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return Intrinsics.areEqual(first, second);
    }
}
