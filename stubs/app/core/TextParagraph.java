/* Stand-in for Compose's AndroidParagraph (internal): one laid-out paragraph; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class TextParagraph {
    public final ParagraphIntrinsics intrinsics;
    public final TextLineLayout layout;
    /** This stand-in lays out no placeholders. */
    public final List placeholderRects = new ArrayList();
    private final int width;

    /** Lays the text out at the constraints' max width (or its own width without soft wrap), at most maxLines lines. */
    public TextParagraph(ParagraphIntrinsics intrinsics, int maxLines, boolean softWrap, long constraints) {
        this.intrinsics = intrinsics;
        CharSequence text = intrinsics.text;
        this.width = softWrap ? ConstraintValues.maxWidth(constraints) : (int) Math.ceil(Layout.getDesiredWidth(text, intrinsics.paint));
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), intrinsics.paint, width).setMaxLines(maxLines).build();
        this.layout = new TextLineLayout(staticLayout, text.length());
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return layout.lineCount == 0 ? 0.0f : layout.getLineBottom(layout.lineCount - 1);
    }

    /** Draws the text in the packed Color. */
    public void paint(DrawCanvas canvas, long color, ShadowStyle shadow, DecorationStyle decoration, DrawStyleSpec drawStyle, int blendMode) {
        // Shadow, decoration, draw style and blend mode are ignored here, unlike AndroidParagraph,
        // which applies them before drawing.
        TextPaint paint = intrinsics.paint;
        int oldColor = paint.getColor();
        paint.setColor(LaunchKt.toArgb(color));
        layout.staticLayout.draw(canvas.getNativeCanvas());
        paint.setColor(oldColor);
    }

    /** Draws the text with a shader brush at the given alpha. */
    public void paintWithBrush(DrawCanvas canvas, BrushSpec brush, float alpha, ShadowStyle shadow, DecorationStyle decoration, DrawStyleSpec drawStyle, int blendMode) {
        TextPaint paint = intrinsics.paint;
        Shader oldShader = paint.getShader();
        int oldAlpha = paint.getAlpha();
        // Brushes other than shaders leave the paint's shader unchanged here.
        if (brush instanceof ShaderBrushSpec) {
            paint.setShader(((ShaderBrushSpec) brush).createShader(SizeValues.sizeOf(getWidth(), getHeight())));
        }
        paint.setAlpha(Math.round(alpha * 255.0f));
        layout.staticLayout.draw(canvas.getNativeCanvas());
        paint.setShader(oldShader);
        paint.setAlpha(oldAlpha);
    }

    /** The packed TextRange of the lines the rectangle covers (whole lines, whatever the granularity). */
    public long getRangeForRect(RectFValues rect, int granularity, InclusionStrategy strategy) {
        Layout staticLayout = layout.staticLayout;
        if (layout.lineCount == 0 || rect.bottom <= 0.0f || rect.top >= getHeight()) {
            return TextRangeValues.ZERO;
        }
        int first = staticLayout.getLineForVertical((int) rect.top);
        int last = staticLayout.getLineForVertical((int) rect.bottom);
        return TextRangeValues.pack(staticLayout.getLineStart(first), staticLayout.getLineEnd(last));
    }

    /** Writes left, top, right, bottom of each character of the range into out from arrayStart. */
    public void fillBoundingBoxes(long range, float[] out, int arrayStart) {
        Layout staticLayout = layout.staticLayout;
        int index = arrayStart;
        for (int offset = TextRangeValues.start(range); offset < TextRangeValues.end(range); offset++) {
            int line = staticLayout.getLineForOffset(offset);
            float left = staticLayout.getPrimaryHorizontal(offset);
            float right = offset + 1 < staticLayout.getLineEnd(line) ? staticLayout.getPrimaryHorizontal(offset + 1) : staticLayout.getLineRight(line);
            out[index++] = Math.min(left, right);
            out[index++] = layout.getLineTop(line);
            out[index++] = Math.max(left, right);
            out[index++] = layout.getLineBottom(line);
        }
    }
}
