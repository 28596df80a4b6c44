package app.core;

import android.graphics.Paint;
import android.text.TextPaint;

/** The next grapheme-cluster boundary after offset, as Compose's GraphemeClusterSegmentFinderApi29 finds it. */
public final class ForwardSegments {
    private ForwardSegments() {
    }

    public static int find(TextPaint paint, CharSequence text, int length, int offset) {
        // The context is the whole text from 0 to length, read left to right (isRtl false).
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
