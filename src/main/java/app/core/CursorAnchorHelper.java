package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    // Adds the bounds of every text line that intersects the visible rectangle.
    public static final CursorAnchorInfo.Builder addLineBounds(CursorAnchorInfo.Builder builder, TextLayout layout, RectFValues visibleRect) {
        if (!visibleRect.isEmpty()) {
            int line = layout.lines.lineForVertical(visibleRect.top);
            LineMetrics lines = layout.lines;
            int lastLine = lines.lineForVertical(visibleRect.bottom);
            // Both ends are inclusive, so a rectangle inside a single line still adds that one
            // line.
            if (line <= lastLine) {
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, layout.lineLeft(line), lines.lineTop(line), layout.lineRight(line), lines.lineBottom(line));
                    if (line == lastLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
