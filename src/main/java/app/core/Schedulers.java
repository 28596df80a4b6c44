package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Forwards to kotlinx.coroutines' Dispatchers. */
public final class Schedulers {
    /**
     * Read once at class load; the shared pool for CPU-bound coroutine work.
     */
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();

    private Schedulers() {
    }
}
