package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Stand-in (stubs/) for the R8-merged draw scope of Haze's blur effect that ColorFilterDrawer's
 * dead copy draws in (Haze is not served; its internals are not settled). Only dead decompiled
 * copies use it.
 */
public abstract class HazeEffectScope implements DrawScope {
    public Context drawContext;

    /** Draws the given layer and answers the result. */
    public abstract Object draw(HazeLayer layer);

    /** The draw context: its size, packed. */
    public abstract static class Context {
        public abstract long size();
    }
}
