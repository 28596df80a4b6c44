/* Stand-in for Compose's Rect as the decompiled copies read it (its edges are fields there, getters in the library); only dead decompiled copies (PathShapes, ParagraphLayout, Arrangement) use it. */
package app.core;

public class RectFValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectFValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** This rectangle moved by the packed Offset. */
    public RectFValues translate(long offset) {
        float x = OffsetBits.x(offset);
        float y = OffsetBits.y(offset);
        return new RectFValues(left + x, top + y, right + x, bottom + y);
    }
}
