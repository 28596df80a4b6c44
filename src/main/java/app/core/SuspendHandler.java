package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend handle that SuspendStateImpl resumes. */
public interface SuspendHandler {
    /**
     * The Kotlin suspend calling form: returns the result, or COROUTINE_SUSPENDED when it finishes
     * later through continuation.
     */
    Object handle(Object value, Continuation continuation);
}
