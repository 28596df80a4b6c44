/* Stand-in for Compose's CanvasDrawScope (its draw parameters and brush draws are reached under other names); only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public abstract class CanvasScope {
    public final DrawParams drawParams;

    public CanvasScope(DrawParams drawParams) {
        this.drawParams = drawParams;
    }

    public abstract void drawRoundRect(ShapeBrush brush, long topLeft, long size, long cornerRadius, float alpha, PaintStyle style, ColorFilterHolder colorFilter, int blendMode);

    public abstract void drawRect(BrushHolder brush, long topLeft, long size, float alpha, PaintStyle style, ColorFilterHolder colorFilter, int blendMode);
}
