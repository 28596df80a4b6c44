/* Stand-in for Compose's AndroidParagraphIntrinsics (internal): one paragraph's text and paint; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import android.text.TextPaint;

public class ParagraphIntrinsics {
    public final CharSequence text;
    public final TextPaint paint;

    public ParagraphIntrinsics(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
}
