package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext under the name CompositionLocalDefault uses. */
public final class ScopeContexts {
    /**
     * Adds no elements, so combining with it leaves any other context unchanged.
     */
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private ScopeContexts() {
    }
}
