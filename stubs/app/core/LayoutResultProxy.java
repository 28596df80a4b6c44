/* Stand-in for foundation's TextLayoutResultProxy (its coordinates are held under other names); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class LayoutResultProxy {
    public final TextLayout layoutResult;
    public PlacementCoordinates innerCoordinates;
    public PlacementCoordinates decorationCoordinates;

    public LayoutResultProxy(TextLayout layoutResult) {
        this.layoutResult = layoutResult;
    }
}
