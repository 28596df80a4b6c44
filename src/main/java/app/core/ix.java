package app.core;

import kotlin.ResultKt;

/** Forwards to kotlin.ResultKt under the name the decompiled coroutines call. */
public final class ix {
    private ix() {
    }

    /** Rethrows the exception of a failed resume result; any other result passes. */
    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
