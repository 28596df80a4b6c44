package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend process that ProcessContinuation resumes. */
public interface TaskQueue {
    /**
     * The Kotlin suspend calling form: returns the result, or COROUTINE_SUSPENDED when it finishes
     * later through continuation.
     */
    Object process(Continuation continuation);
}
