package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in (stubs/) for an R8-merged owner of a state that DispatchTask's dead copy (kind 5) resets
 * and SuspendContinuation's dead copy keeps (its library identity is not settled). Only dead
 * decompiled copies use it.
 */
public abstract class StateOwner {
    public MutableState state;
}
