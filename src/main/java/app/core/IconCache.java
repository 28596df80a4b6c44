package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The account card's icons, built once, then cached. */
public final class IconCache {
    /**
     * Null until first built; callers fill and read these fields directly.
     */
    public static ImageVector badge;
    public static ImageVector contentCopy;

    private IconCache() {
    }
}
