/* Stand-in for Compose's private fixed-size intrinsics placeables (three copies, told apart by variant); only the dead decompiled copy IntrinsicSizeMeasurable uses it. */
package app.core;

public final class FixedLayoutBox extends LayoutBox {
    /** Which of the three library copies built it. */
    public final int variant;

    public FixedLayoutBox(int width, int height, int variant) {
        super(width, height);
        this.variant = variant;
    }
}
