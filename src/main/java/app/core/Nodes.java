package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set under the name ServerItemContent uses. */
public final class Nodes {
    private Nodes() {
    }

    /** Sets a layout-node property when the node is new or the value changed. */
    public static void update(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    /** The bounds of the coordinates that stay visible (SelectionUpdateAction). */
    public static BoundsRect visibleBounds(PlacementCoordinates coordinates) {
        // Source and target are the same coordinates, so no translation between layouts applies.
        // true asks for the clipped bounds.
        return coordinates.localBoundingBoxOf(coordinates, true);
    }
}
