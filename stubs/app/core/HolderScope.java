package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in (stubs/) for the lazy layout scope that publishes its state holder in Options' dead
 * copy. Only dead decompiled copies use it.
 */
public abstract class HolderScope {
    public MutableState holderState;
}
