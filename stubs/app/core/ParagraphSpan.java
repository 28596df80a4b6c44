/* Stand-in for Compose's ParagraphIntrinsicInfo (internal); only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public class ParagraphSpan {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphSpan(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
