package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the name AccountScreen uses. */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The screen body of a location (ScreenUpdate's dead copy). */
    public static void screenContent(Handler2 location, boolean canNavigate, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards unchanged; changed is the caller's Compose flag bitmask.
        location.screenContent(canNavigate, composer, changed);
    }
}
