/*
 * Switches a window to edge-to-edge drawing: content goes behind the system bars, both bars become
 * transparent, and icon appearance follows the two dark flags.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeStyler {
    public void applyEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ChecksKt.checkNotNull(statusBarStyle, "statusBarStyle");
        ChecksKt.checkNotNull(navigationBarStyle, "navigationBarStyle");
        ChecksKt.checkNotNull(window, "window");
        ChecksKt.checkNotNull(view, "view");
        // Turning off fit-system-windows lets the content be laid out under the bars.
        WindowSetup.setFitsSystemWindows(window, false);
        // Colour 0 is fully transparent ARGB, so the content shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ColorFilterFactory.prepareStatusBar(window);
        ColorFilterFactory.prepareNavigationBar(window);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // The light-appearance flags are the negation of the dark flags, so a dark status bar
        // passes false here.
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
