/* Stand-in for Compose's internal TextLayout around a platform StaticLayout; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import android.text.Layout;

public class TextLineLayout {
    public final Layout staticLayout;
    public final int lineCount;
    /** Whether maxLines cut the text short. */
    public final boolean didExceedMaxLines;
    /** Space above the first line. */
    public final int topPadding;

    public TextLineLayout(Layout staticLayout, int textLength) {
        this.staticLayout = staticLayout;
        this.lineCount = staticLayout.getLineCount();
        this.didExceedMaxLines = lineCount > 0 && staticLayout.getLineEnd(lineCount - 1) < textLength;
        this.topPadding = 0;
    }

    /** This layout adds no padding beside its lines. */
    public float getHorizontalPadding(int line) {
        return 0.0f;
    }

    public float getLineTop(int line) {
        return staticLayout.getLineTop(line) + topPadding;
    }

    public float getLineBottom(int line) {
        return staticLayout.getLineBottom(line) + topPadding;
    }
}
