package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Forwards to kotlin.LazyKt under the name the decompiled code calls. */
public final class mw {
    private mw() {
    }

    /** lazy(initializer): the value is made on first use, once. */
    public static Lazy o(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
