package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext under the name PrefKeys reads. */
public final class Empties {
    /**
     * Adding it to any context gives that context back unchanged.
     */
    public static final EmptyCoroutineContext NONE = EmptyCoroutineContext.INSTANCE;

    private Empties() {
    }
}
