/* Stand-in for Compose's internal paragraph lookups of MultiParagraph (findParagraphByY, findParagraphByLineIndex, findParagraphsByRange); only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import java.util.List;

public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** The index of the ParagraphInfo at height y; above the first gives 0, below the last gives the last. */
    public static int indexForY(List lines, float y) {
        int last = lines.size() - 1;
        for (int i = 0; i < last; i++) {
            if (y < ((ParagraphInfo) lines.get(i)).bottom) {
                return i;
            }
        }
        return last;
    }

    /** The index of the ParagraphInfo that holds the line; past the end gives the last. */
    public static int indexForLine(int lineIndex, List lines) {
        int last = lines.size() - 1;
        for (int i = 0; i < last; i++) {
            if (lineIndex < ((ParagraphInfo) lines.get(i)).endLineIndex) {
                return i;
            }
        }
        return last;
    }

    /** Runs the action on each ParagraphInfo that overlaps the packed TextRange. */
    public static void forEachInRange(List lines, long range, RangeBoxCollector action) {
        int start = Math.min(TextRangeValues.start(range), TextRangeValues.end(range));
        int end = Math.max(TextRangeValues.start(range), TextRangeValues.end(range));
        for (int i = 0; i < lines.size(); i++) {
            ParagraphInfo info = (ParagraphInfo) lines.get(i);
            if (info.startIndex < end && info.endIndex > start) {
                action.invoke(info);
            }
        }
    }
}
