package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The login form's check mark (built once, then cached) and the value of its agreement state. */
public final class CheckIcons {
    /**
     * Null until first built, and shared mutable static state.
     */
    public static ImageVector filledCheck;

    private CheckIcons() {
    }

    public static boolean isOn(State state) {
        // Throws ClassCastException when the state holds no Boolean, and NullPointerException when
        // it holds null.
        return ((Boolean) state.getValue()).booleanValue();
    }
}
