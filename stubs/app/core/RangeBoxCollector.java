/* Stand-in for MultiParagraph's fillBoundingBoxes lambda: writes each paragraph's character boxes, moved down by the paragraphs above; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RangeBoxCollector extends Lambda implements Function1 {
    public final long range;
    public final float[] boxOut;
    /** Where the next paragraph's boxes start in boxOut. */
    public final IntHolder arrayStart;
    /** Height of the paragraphs handled so far (null = 0). */
    public final FloatHolder currentHeight;

    public RangeBoxCollector(long range, float[] boxOut, IntHolder arrayStart, FloatHolder currentHeight) {
        super(1);
        this.range = range;
        this.boxOut = boxOut;
        this.arrayStart = arrayStart;
        this.currentHeight = currentHeight;
    }

    @Override
    public Object invoke(Object item) {
        ParagraphInfo info = (ParagraphInfo) item;
        int min = Math.min(TextRangeValues.start(range), TextRangeValues.end(range));
        int max = Math.max(TextRangeValues.start(range), TextRangeValues.end(range));
        int start = Math.max(info.startIndex, min) - info.startIndex;
        int end = Math.min(info.endIndex, max) - info.startIndex;
        info.paragraph.fillBoundingBoxes(TextRangeValues.pack(start, end), boxOut, arrayStart.value);
        float height = currentHeight.value != null ? currentHeight.value : 0.0f;
        int arrayEnd = arrayStart.value + (end - start) * 4;
        for (int i = arrayStart.value; i < arrayEnd; i += 4) {
            boxOut[i + 1] += height;
            boxOut[i + 3] += height;
        }
        arrayStart.value = arrayEnd;
        currentHeight.value = height + info.paragraph.getHeight();
        return Unit.INSTANCE;
    }
}
