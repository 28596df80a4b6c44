/* Stand-in for Compose's MultiParagraphIntrinsics (its paragraph list is internal); only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class FontRequest {
    public final AnnotatedText annotatedText;
    public final List placeholders;
    /** The ParagraphSpan of each paragraph, in text order. */
    public final ArrayList paragraphInfos;

    public FontRequest(AnnotatedText annotatedText, List placeholders, ArrayList paragraphInfos) {
        this.annotatedText = annotatedText;
        this.placeholders = placeholders;
        this.paragraphInfos = paragraphInfos;
    }
}
