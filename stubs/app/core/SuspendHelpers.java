package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in (stubs/) for the static suspend function RunContinuation's dead copy resumes; its body is not in the
 * first commit and its identity is not settled, so it completes at once. Only dead decompiled
 * copies use it.
 */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object runBlock(Object a, Object b, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
