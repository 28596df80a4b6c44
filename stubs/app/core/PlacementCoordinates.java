/* Stand-in for Compose's LayoutCoordinates as the text-field copy reads them; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public interface PlacementCoordinates {
    boolean isAttached();

    /** The bounds of other in these coordinates, clipped to them when clipBounds. */
    BoundsRect localBoundingBoxOf(PlacementCoordinates other, boolean clipBounds);

    /** Turns the matrix into a transform from these coordinates to the window's. */
    void transformToWindow(Object matrix);
}
