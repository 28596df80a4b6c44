package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in (stubs/) for the runtime's Recomposer as DispatchTask's dead copy (kind 24, its frame
 * clock's new-awaiter callback) uses it: state lock, state, close cause and deriveStateLocked are
 * private in the library. Only dead decompiled copies use it.
 */
public abstract class Recomposer {
    public final Object stateLock = new Object();
    public MutableStateFlow state;
    public Throwable closeCause;

    /** The continuation to resume for the current state, or null. */
    public abstract CancellableContinuation deriveStateLocked();
}
