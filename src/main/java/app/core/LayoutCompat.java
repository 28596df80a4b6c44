/*
 * Static wrappers around single Android platform calls: fallback-font line spacing on a
 * StaticLayout.Builder, display-cutout modes on window layout params, and building a
 * MediaSessionManager.RemoteUserInfo.
 */
package app.core;

import android.media.session.MediaSessionManager;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class LayoutCompat {
    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void createRemoteUserInfo(String str, int i, int i2) {
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
