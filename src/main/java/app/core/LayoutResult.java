/*
 * Measure result with a final width, height and alignment-line map, where the map is returned as
 * stored. It reports no rulers, and its placeChildren does nothing, so no children are placed.
 */
package app.core;

import java.util.Map;

public final class LayoutResult implements androidx.compose.ui.layout.MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;

    public LayoutResult(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ServerMapper getRulers() {
        return null;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
    }
}
