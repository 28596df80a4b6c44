/* Stand-in for Compose's GraphicsLayer (its record takes the library's own scope types); only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public class LayerNode {
    /** The recorded size (packed IntSize) and drawing block. */
    public long size;
    public DrawBlockLambda block;

    /** Records the block as the layer's content. */
    public void record(DrawScopeExtensions density, LayoutDirectionHolder layoutDirection, long size, DrawBlockLambda block) {
        // Only stores the block; Compose's GraphicsLayer.record runs it to record drawing.
        this.size = size;
        this.block = block;
    }
}
