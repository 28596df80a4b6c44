/* Stand-in for Compose's Placeable as the flow layout copy reads it (parent data, height); only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

public class PlacedItem {
    public final int width;
    public final int height;
    public final Object parentData;
    /** Where PlaceScope.place put it. */
    public int x;
    public int y;

    public PlacedItem(int width, int height, Object parentData) {
        this.width = width;
        this.height = height;
        this.parentData = parentData;
    }

    public Object parentData() {
        return parentData;
    }

    public int height() {
        return height;
    }
}
