/* Stand-in for Compose's AnnotatedString as the paragraph copy reads its text; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
