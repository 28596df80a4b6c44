package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in (stubs/) for the static suspend function SuspendContinuation's dead copy resumes; its body is not in the
 * first commit and its identity is not settled, so it completes at once. Only dead decompiled
 * copies use it.
 */
public final class Suspends {
    private Suspends() {
    }

    public static Object await(Object a, long b, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
