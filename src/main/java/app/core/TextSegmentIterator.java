/*
 * Grapheme cluster finder over a fixed text and paint. next and previous pass the paint, the whole
 * text, its length (read on each call) and the given offset to the forward or backward segment
 * finder.
 */
package app.core;

import android.text.TextPaint;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class TextSegmentIterator extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmentIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int next(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return ForwardSegments.find(this.paint, text, length, offset);
    }

    @Override
    public final int previous(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return BackwardSegments.find(this.paint, text, length, offset);
    }
}
