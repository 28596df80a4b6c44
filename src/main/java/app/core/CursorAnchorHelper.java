/*
 * Reports to an input method builder the bounds of each text line that overlaps a visible
 * rectangle, and returns the same builder for chaining.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class CursorAnchorHelper {
    // Adds the bounds of every text line that intersects the visible rectangle.
    public static final CursorAnchorInfo.Builder addLineBounds(CursorAnchorInfo.Builder builder, TextLayoutResult layout, Rect visibleRect) {
        // An empty visible rectangle adds nothing.
        if (!visibleRect.isEmpty()) {
            int line = layout.getMultiParagraph().getLineForVerticalPosition(visibleRect.getTop());
            MultiParagraph lines = layout.getMultiParagraph();
            int lastLine = lines.getLineForVerticalPosition(visibleRect.getBottom());
            if (line <= lastLine) {
                while (true) {
                    builder.addVisibleLineBounds(layout.getLineLeft(line), lines.getLineTop(line), layout.getLineRight(line), lines.getLineBottom(line));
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
