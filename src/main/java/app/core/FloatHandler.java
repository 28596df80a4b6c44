package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend handle(float) that FloatContinuation resumes. */
public interface FloatHandler {
    /**
     * This may return COROUTINE_SUSPENDED and resume continuation later with the result.
     */
    Object handle(float value, Continuation continuation);
}
