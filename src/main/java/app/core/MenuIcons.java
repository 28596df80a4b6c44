package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "more" icon of the overflow menu. */
public final class MenuIcons {
    private MenuIcons() {
    }

    public static ImageVector moreIcon() {
        // Read from the AppIcons singleton on each call.
        return AppIcons.INSTANCE.getMore();
    }
}
