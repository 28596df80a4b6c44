/*
 * Contract for a line layout built from Compose Placeables. layoutLine produces a MeasureResult
 * from a placeable array, a start and end offset into an int buffer, per-item levels, a base
 * level, an alignment and a maximum width. The other methods fill metrics and read offsets and
 * ascent or descent values.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface TextLayoutEngine {
    MeasureResult layoutLine(final Placeable[] segs, final MeasureScope measure, final int[] breakBuf, final int startBufOffset, final int endBufOffset, final int[] bidiLevels, final int baseLevel, final int align, final int maxWidth);

    void fillLineMetrics(int direction, MeasureScope textMeasure, int[] quad, int flags);

    long getOffset(int adv, int seg, int line, boolean y);

    int getAscent(Placeable page);

    int getDescent(Placeable page);
}
