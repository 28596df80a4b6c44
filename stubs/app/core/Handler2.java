package app.core;

import androidx.compose.runtime.Composer;

/**
 * Stand-in (stubs/) for an R8-merged class whose library identity is not settled, as the dead
 * copies ScreenUpdate, ActionLambda and CancelListener use it: an event handler with a session
 * listener and a screen body. Only dead decompiled copies use it.
 */
public abstract class Handler2 {
    public SessionListener listener;

    public abstract void onEvent();

    /** Composes the screen of this location. */
    public abstract void screenContent(boolean canNavigate, Composer composer, int changed);
}
