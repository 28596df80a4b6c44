package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in (stubs/) for the R8-merged position tracker ValueSupplier's dead copy reads (its layout
 * state, offset and refresh; the library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class PositionTracker {
    public MutableState layoutState;
    public long offset;

    /** Recomputes the tracked offset. */
    public abstract void refresh();
}
