package app.core;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Forwards to androidx.core.view.WindowCompat under the name the decompiled code calls. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // With false, content draws behind the system bars, so layouts must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
