/* Stand-in for foundation's RowColumnParentData (its cross-axis alignment type is internal); only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

public class ItemParentData {
    /** The item's own cross-axis alignment, or null for the layout's default. */
    public CrossAlignment crossAlignment;
}
