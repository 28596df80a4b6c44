package app.core;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** Forwarder: the constants of the 1D velocity tracker strategy, VelocityTracker1D.Strategy. */
public final class VelocityStrategy {
    public static final VelocityTracker1D.Strategy Lsq2 = VelocityTracker1D.Strategy.Lsq2;
    public static final VelocityTracker1D.Strategy Impulse = VelocityTracker1D.Strategy.Impulse;

    private VelocityStrategy() {
    }

    /**
     * A fresh array on each call, in declaration order, like any enum values().
     */
    public static VelocityTracker1D.Strategy[] values() {
        return VelocityTracker1D.Strategy.values();
    }
}
