package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** The LayoutDirection constants under the name PlaceableLayoutAction uses. */
public final class Direction {
    /**
     * This holds the enum constant itself, so comparisons with LayoutDirection.Ltr using == still
     * hold.
     */
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private Direction() {
    }
}
