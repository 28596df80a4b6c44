package app.core;

public interface TextLayoutEngine {
    LineLayout layoutLine(final LayoutBox[] segs, final TextMeasure measure, final int[] breakBuf, final int startBufOffset, final int endBufOffset, final int[] bidiLevels, final int baseLevel, final int align, final int maxWidth);

    void fillLineMetrics(int direction, TextMeasure textMeasure, int[] quad, int flags);

    long getOffset(int adv, int seg, int line, boolean y);

    int getAscent(LayoutBox page);

    int getDescent(LayoutBox page);
}
