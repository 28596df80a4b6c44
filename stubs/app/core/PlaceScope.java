/* Stand-in for Compose's Placeable.PlacementScope (its place is an extension Java names differently); only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

public class PlaceScope {
    /** Places the item at (x, y). */
    public static void place(PlaceScope scope, PlacedItem placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
