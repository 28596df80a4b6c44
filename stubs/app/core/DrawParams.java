/* Stand-in for CanvasDrawScope's DrawParams and its private configurePaint; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

public class DrawParams {
    public final ContextEntry context;

    public DrawParams(ContextEntry context) {
        this.context = context;
    }

    /** The drawing area as a packed Size. */
    public long size() {
        return context.size();
    }

    /** A paint for one draw call: its alpha and colour filter (brush, style, blend mode and filter quality stay the paint's defaults here). */
    public Paint configurePaint(BrushHolder brush, PaintStyle style, float alpha, ColorFilterHolder colorFilter, int blendMode, int filterQuality) {
        // A new paint per call, where CanvasDrawScope reuses cached paints.
        Paint paint = AndroidPaint_androidKt.Paint();
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter != null ? colorFilter.filter : null);
        return paint;
    }
}
