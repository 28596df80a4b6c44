/*
 * Drawing interface whose defaults read size, centre and layout direction from the draw context.
 * Its static helpers take a bit mask in which each set bit replaces one argument with a default:
 * offset 0, size equal to the area left from that offset, alpha 1, fill style, blend mode 3.
 * Example: drawRectWithDefaults with mask 2|4 draws from 0 across the full drawing size.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface DrawScopeExtensions extends DensityScope {
    static void drawRoundRectWithDefaults(CanvasScope scope, ShapeBrush brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        // The offset is reset before the size is derived, so bits 2 and 4 together give the full
        // canvas size. Alpha is always 1 and the blend mode always 3 here.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRoundRect(brush, topLeft, (mask & 4) != 0 ? sizeAfterOffset(scope.drawParams.size(), topLeft) : size, cornerRadius, 1.0F,
                (mask & 0x20) != 0 ? FillStyle.INSTANCE : style, null, 3);
    }

    static void drawImageAtOrigin(CanvasScope scope, ImageHolder image, ColorFilterHolder colorFilter) {
        FillStyle fill = FillStyle.INSTANCE;
        DrawParams drawParams = scope.drawParams;
        drawParams.context.canvas.drawImage(image, 0L, drawParams.configurePaint(null, fill, 1.0F, colorFilter, 3, 1));
    }

    static void drawImageWithDefaults(DrawScopeExtensions scope, ImageHolder image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilter, int filterQuality, int mask) {
        // Bits: 2 zeroes srcOffset, 0x10 uses srcSize as dstSize, 0x20 forces alpha 1, and 0x200
        // sets filterQuality to 1. dstOffset is always 0 and the style always fill.
        scope.drawImage(image, (mask & 2) != 0 ? 0L : srcOffset, srcSize, 0L, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha,
                FillStyle.INSTANCE, colorFilter, 3, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawPathWithDefaults(DrawScopeExtensions scope, PathHolder path, BrushHolder brush, float alpha, PathPaintStyle style, int blendMode, int mask) {
        // Bits 4, 8 and 0x20 reset alpha, style and blend mode; no colour filter is passed.
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style, null, (mask & 0x20) != 0 ? 3 : blendMode);
    }

    static void drawRectWithDefaults(CanvasScope scope, BrushHolder brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRect(brush, topLeft, (mask & 4) != 0 ? sizeAfterOffset(scope.drawParams.size(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha,
                (mask & 0x10) != 0 ? FillStyle.INSTANCE : style, null, 3);
    }

    static void drawColorRectWithDefaults(DrawScopeExtensions scope, long color, long topLeft, long size, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // Unlike the brush variant, the remaining size is taken from scope.getSize(), and bit 0x40
        // resets the blend mode.
        scope.drawRect(color, topLeft, (mask & 4) != 0 ? sizeAfterOffset(scope.getSize(), topLeft) : size, 1.0F, FillStyle.INSTANCE, null,
                (mask & 0x40) != 0 ? 3 : blendMode);
    }

    // Size left over when drawing from the given offset to the far edge.
    static long sizeAfterOffset(long size, long offset) {
        // Works on packed longs. Example: size 100x50 with offset (10,5) gives 90x45.
        return PackedGeometry.pack(SizeBits.width(size) - OffsetBits.x(offset), SizeBits.height(size) - OffsetBits.y(offset));
    }

    static void drawColorRoundRectWithDefaults(DrawScopeExtensions scope, long color, long topLeft, long size, long cornerRadius, int mask) {
        // Only bit 2 is read; size and cornerRadius are always used as passed.
        scope.drawRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, FillStyle.INSTANCE, 1.0F, null, 3);
    }

    /** drawColorRectWithDefaults for a library DrawScope. */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, int blendMode, int mask) {
        FoundationKit.drawColorRect(scope, color, topLeft, size, blendMode, mask);
    }

    default void drawLayer(LayerNode layerNode, long size, Callback1 block) {
        // Records the block into the layer using this scope's layout direction and the given size.
        layerNode.record(this, getLayoutDirection(), size, new DrawBlockLambda(this, 14, block));
    }

    default long getSize() {
        return getDrawContext().size();
    }

    default long getCenter() {
        return PackedGeometry.center(getDrawContext().size());
    }

    void drawPath(PathHolder path, BrushHolder brush, float alpha, PaintStyle style, ColorFilterHolder colorFilter, int blendMode);

    void drawRect(long color, long topLeft, long size, float alpha, PaintStyle style, ColorFilterHolder colorFilter, int blendMode);

    void drawImage(ImageHolder image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, PaintStyle style, ColorFilterHolder colorFilter, int blendMode, int filterQuality);

    ContextEntry getDrawContext();

    LayoutDirectionHolder getLayoutDirection();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, PaintStyle style, float alpha, ColorFilterHolder colorFilter, int blendMode);
}
