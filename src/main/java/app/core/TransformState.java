/*
 * Holds mutable drawing transform settings. Construction sets both scales to 1, the miter limit to
 * 8 and the color to the default, leaving rotation, pivots and translation at zero.
 */
package app.core;

public final class TransformState {
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public long color;
    public float translateX;
    public float translateY;
    public float miterLimit;

    public TransformState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.miterLimit = 8.0f;
        int flag = ColorDefaults.DEFAULT_FLAG;
        this.color = ColorDefaults.DEFAULT_COLOR;
    }
}
