package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend combine that CombineContinuation resumes. */
public interface StreamCombiner {
    /**
     * As a suspend function seen from Java, it returns either the result or COROUTINE_SUSPENDED.
     */
    Object combine(Object value, Continuation continuation);
}
