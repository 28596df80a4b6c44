package app.core;

import kotlin.coroutines.Continuation;

/** Owner of the suspend run that SuspendDelegate resumes. */
public interface SuspendOwner {
    /**
     * The Kotlin suspend calling form: returns the result, or COROUTINE_SUSPENDED when it finishes
     * later through continuation.
     */
    Object run(Continuation continuation);
}
