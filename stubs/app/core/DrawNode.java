/* Stand-in for Compose's DrawModifierNode (its draw is a ContentDrawScope extension Java names differently); only the dead decompiled copy DisappearingItemsNode uses it. */
package app.core;

public interface DrawNode {
    void drawContent(DrawScope drawScope);
}
