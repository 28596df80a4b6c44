/* Stand-in for Compose's ContentDrawScope as DrawNode receives it; only the dead decompiled copy DisappearingItemsNode uses it. Other code names androidx.compose.ui.graphics.drawscope.DrawScope by its import. */
package app.core;

public interface DrawScope {
    /** Draws the content of the node being drawn. */
    void drawContent();
}
