package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends EdgeToEdgeBase {
    @Override
    public void applyEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ChecksKt.checkNotNull(statusBarStyle, "statusBarStyle");
        ChecksKt.checkNotNull(navigationBarStyle, "navigationBarStyle");
        ChecksKt.checkNotNull(window, "window");
        ChecksKt.checkNotNull(view, "view");
        // Content is laid out behind the system bars, which are then made transparent.
        WindowSetup.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ColorFilterFactory.prepareStatusBar(window);
        ColorFilterFactory.prepareNavigationBar(window);
        Holder viewHolder = new Holder(view);
        int i = Build.VERSION.SDK_INT;
        // API 30 and up, API 26 to 29, and older versions each use a different controller for bar
        // appearance.
        ControllerBase controller = i >= 30 ? new InsetsControllerVariant(window, viewHolder, 1) : i >= 26 ? new Api26InsetsController(window, viewHolder, 0) : new InsetsControllerVariant(window, viewHolder, 0);
        // A light appearance requests dark icons, so it is the inverse of the dark flag.
        controller.setStatusBarAppearance(!statusBarDark);
        controller.setNavigationBarAppearance(!navigationBarDark);
    }
}
