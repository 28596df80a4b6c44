package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in (stubs/) for the R8-merged holder of a reusable content host's active flag that Options'
 * dead copy reads. Only dead decompiled copies use it.
 */
public abstract class ActiveHolder {
    public MutableState state;
}
