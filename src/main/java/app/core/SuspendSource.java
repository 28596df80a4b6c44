package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend awaitNext that FlowContinuation resumes. */
public interface SuspendSource {
    /**
     * The Kotlin suspend calling form: returns the result, or COROUTINE_SUSPENDED when it finishes
     * later through continuation.
     */
    Object awaitNext(long value, Continuation continuation);
}
