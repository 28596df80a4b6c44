package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One item of the main navigation bar: its label, icon and badge count (0 = no badge). */
public final class NavItem {
    public final String label;
    public final ImageVector icon;
    public final int badge;

    public NavItem(String label, ImageVector icon, int badge) {
        this.label = label;
        this.icon = icon;
        // A badge of 0 shows no badge. Values are stored as given, negatives included.
        this.badge = badge;
    }
}
