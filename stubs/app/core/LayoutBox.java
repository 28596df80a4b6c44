/* Stand-in for Compose's Placeable as the intrinsics copy returns it; only the dead decompiled copy IntrinsicSizeMeasurable uses it. */
package app.core;

public abstract class LayoutBox {
    public final int width;
    public final int height;

    public LayoutBox(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
