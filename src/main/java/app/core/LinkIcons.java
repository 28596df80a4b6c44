package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The connect/disconnect (power) icon of the overflow menu. */
public final class LinkIcons {
    private LinkIcons() {
    }

    public static ImageVector powerIcon() {
        // The icon is read through AppIcons on each call; nothing is held here.
        return AppIcons.INSTANCE.getPower();
    }
}
