package app.core;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** WindowInsetsHolder.Companion.current(): the window insets of the composition's view. */
public final class InsetsHolderCompanion {
    private InsetsHolderCompanion() {
    }

    public static WindowInsetsHolder current(Composer composer) {
        // The 0 is the changed-flags argument; the composer must be the current one.
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
