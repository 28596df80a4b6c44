/* Stand-in for MultiParagraph's drawParagraphs under its R8 name: paints every paragraph with one brush, one below the other; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import java.util.ArrayList;

public final class ParagraphPainter {
    private ParagraphPainter() {
    }

    public static void paintDefault(ParagraphLayout paragraph, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowStyle shadow, DecorationStyle decoration, DrawStyleSpec drawStyle, int blendMode) {
        canvas.save();
        ArrayList lines = paragraph.lines;
        for (int i = 0; i < lines.size(); i++) {
            ParagraphInfo line = (ParagraphInfo) lines.get(i);
            line.paragraph.paintWithBrush(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
            canvas.translate(0.0f, line.paragraph.getHeight());
        }
        canvas.restore();
    }
}
