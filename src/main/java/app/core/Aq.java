package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Forwards to kotlin.jvm.internal.Intrinsics under the name the serializers call. */
public final class Aq {
    private Aq() {
    }

    /**
     * This is null-aware equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean B(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * It throws a NullPointerException naming the parameter when value is null.
     */
    public static void I(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
