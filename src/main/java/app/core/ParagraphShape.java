/*
 * Wraps a rounded rectangle for measurement. The constructor keeps the rectangle as source and
 * builds a Path for it unless DispatcherHolder.isSimple returns true, in which case paragraph
 * stays null.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;

public final class ParagraphShape extends MeasureResult {
    public final RoundRectValues source;
    public final Path paragraph;

    public ParagraphShape(RoundRectValues paragraph) {
        this.source = paragraph;
        Path z;
        if (!DispatcherHolder.isSimple(paragraph)) {
            z = BlendModeMapper.createPath();
            PathShapes.addRoundRect(z, paragraph);
        } else {
            z = null;
        }
        this.paragraph = z;
    }

    @Override // app.core.MeasureResult
    public final Rect getLayout() {
        RoundRectValues paragraph = this.source;
        float left = paragraph.left;
        float right = paragraph.right;
        float bottom = paragraph.bottom;
        float top = paragraph.top;
        // Rect takes left, top, right, bottom in that order.
        return new Rect(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode use only source; the path is derived from it.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphShape)) {
            return false;
        }
        RoundRectValues roundRectValues = ((ParagraphShape) obj).source;
        if (!ChecksKt.safeEquals(this.source, roundRectValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
