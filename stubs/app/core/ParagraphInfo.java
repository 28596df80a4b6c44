/* Stand-in for Compose's ParagraphInfo (internal): a paragraph placed in a multi-paragraph layout; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /** The paragraph-local packed TextRange moved into the whole text; an empty (zero) range stays zero when treatZeroAsNull. */
    public long toGlobalRange(long range, boolean treatZeroAsNull) {
        if (treatZeroAsNull && TextRangeValues.rangeEquals(range, TextRangeValues.ZERO)) {
            return TextRangeValues.ZERO;
        }
        return TextRangeValues.pack(TextRangeValues.start(range) + startIndex, TextRangeValues.end(range) + startIndex);
    }
}
