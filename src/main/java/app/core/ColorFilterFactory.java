package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.Window;

/** The API 29 platform calls, kept out of the callers' classes. */
public final class ColorFilterFactory {
    private ColorFilterFactory() {
    }

    /** Nothing to prepare: BlendModeColorFilter is part of the platform from API 29. */
    public static void ensureAvailable() {
    }

    /**
     * BlendModeColorFilter needs API 29, so callers must check the SDK level first.
     */
    public static BlendModeColorFilter newBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void prepareStatusBar(Window window) {
        // Also API 29. Passing false stops the system from adding its contrast scrim behind the
        // status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void prepareNavigationBar(Window window) {
        // Also API 29. This does the same for the navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }
}
