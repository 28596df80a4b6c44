/*
 * Cuts annotation ranges down to a window of text. Both slicing methods keep only the ranges that
 * overlaps accepts for the window, then rebase the kept ones so their offsets count from the
 * window start. filterRanges keeps each range's tag, while sliceAnnotated works on a string's span
 * styles and drops the tags.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.collections.CollectionsKt;

public abstract class AnnotatedRanges {
    /**
     * An annotated string with empty text and empty span and paragraph style lists.
     */
    public static final AnnotatedString EMPTY = new AnnotatedString("", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    /**
     * Returns null for a null list and also when no range survives, so callers never get an empty
     * list. Example: window 5..10 and range 2..8 become 0..3, since max(5,2)-5=0 and
     * min(10,8)-5=3.
     */
    public static final ArrayList filterRanges(List list, int i, int i2) {
        if (i > i2) {
            throw new IllegalArgumentException(("start (" + i + ") should be less than or equal to end (" + i2 + ")").toString());
        }
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            Object item = list.get(i3);
            AnnotatedString.Range range = (AnnotatedString.Range) item;
            if (overlaps(i, i2, range.getStart(), range.getEnd())) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i4 = 0; i4 < size2; i4++) {
            AnnotatedString.Range kept = (AnnotatedString.Range) arrayList.get(i4);
            arrayList2.add(new AnnotatedString.Range(kept.getItem(), Math.max(i, kept.getStart()) - i, Math.min(i2, kept.getEnd()) - i, kept.getTag()));
        }
        if (arrayList2.isEmpty()) {
            return null;
        }
        return arrayList2;
    }

    /**
     * Unlike filterRanges, this returns an empty list rather than null when nothing overlaps, and
     * the rebuilt ranges carry no tag. An empty window gives null before any style is read.
     */
    public static final List sliceAnnotated(AnnotatedString annotatedText, int i, int i2) {
        if (i == i2) {
            return null;
        }
        List list = annotatedText.getSpanStylesOrNull$ui_text_release();
        if (list == null) {
            return null;
        }
        // A window that starts at 0 and reaches the end of the text returns the original list
        // itself, with nothing copied.
        if (i == 0 && i2 >= annotatedText.getText().length()) {
            return list;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            Object item = list.get(i3);
            AnnotatedString.Range range = (AnnotatedString.Range) item;
            if (overlaps(i, i2, range.getStart(), range.getEnd())) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i4 = 0; i4 < size2; i4++) {
            AnnotatedString.Range kept = (AnnotatedString.Range) arrayList.get(i4);
            Object obj = kept.getItem();
            int start = Bounds.clamp(kept.getStart(), i, i2) - i;
            int end = Bounds.clamp(kept.getEnd(), i, i2) - i;
            arrayList2.add(new AnnotatedString.Range(obj, start, end));
        }
        return arrayList2;
    }

    /**
     * True when the ranges share interior, or when one lies inside the other and the case of equal
     * ends is decided by emptiness. Example: window 3..3 inside range 0..5 counts, but window 5..5
     * against 0..5 does not, because the ends match while only one of the two is empty.
     */
    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        return Math.max(i, i3) < Math.min(i2, i4)
                || (i <= i3 && i4 <= i2 && (i2 != i4 || (i3 == i4) == (i == i2)))
                || (i3 <= i && i2 <= i4 && (i4 != i2 || (i == i2) == (i3 == i4)));
    }
}
