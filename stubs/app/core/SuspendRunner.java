package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in (stubs/) for the static suspend function ResultContinuation's dead copy resumes; its body is not in the
 * first commit and its identity is not settled, so it completes at once. Only dead decompiled
 * copies use it.
 */
public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object run(Object a, Object b, Object c, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
