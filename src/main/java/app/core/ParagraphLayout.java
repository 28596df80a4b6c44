/*
 * Lays out the paragraphs of a FontRequest top to bottom within one set of constraints, then
 * answers offset, line and range queries and paints them. The constructor gives each paragraph the
 * lines and height still left. It records a ParagraphInfo with the paragraph's character range,
 * global line range and top and bottom, and stops early on overflow. Queries pick a paragraph
 * through ParagraphSearch, subtract its top or startLineIndex to get local values, and ask that
 * paragraph's layout. Painting draws each paragraph and then moves the canvas down by its height.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    public final FontRequest input;
    public final ArrayList lines;
    public final int lineCount;
    public final boolean hasOverflow;
    public final float maxWidth;
    public final float totalHeight;
    public final int maxLines;
    public final ArrayList placeholderRects;

    public ParagraphLayout(FontRequest input, long constraints, int maxLines, boolean softWrap) {
        this.input = input;
        this.maxLines = maxLines;
        // Any nonzero minimum width or height throws before layout starts.
        if (!(ConstraintValues.minWidth(constraints) == 0 && ConstraintValues.minHeight(constraints) == 0)) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList lines = new ArrayList();
        ArrayList spans = (ArrayList) input.paragraphInfos;
        int spanCount = spans.size();
        int linesUsed = 0;
        float heightSoFar = 0.0f;
        boolean hasOverflow = false;
        for (int index = 0; index < spanCount; index++) {
            ParagraphSpan span = (ParagraphSpan) spans.get(index);
            ParagraphIntrinsics text = span.intrinsics;
            int maxWidth = ConstraintValues.maxWidth(constraints);
            int availableWidth;
            // With a bounded height, each paragraph gets maxHeight minus the rounded-up height
            // already used, never below 0: a maxHeight of 100 after 40.3 used leaves 59.
            if (ConstraintValues.hasBoundedHeight(constraints)) {
                availableWidth = ConstraintValues.maxHeight(constraints) - (int) (float) Math.ceil(heightSoFar);
                if (availableWidth < 0) {
                    availableWidth = 0;
                }
            } else {
                availableWidth = ConstraintValues.maxHeight(constraints);
            }
            long boundedConstraints = ChecksKt.createBoundedConstraints(maxWidth, availableWidth, 5);
            // A paragraph may use only the lines not yet taken: with maxLines 5 and 3 lines used,
            // the next paragraph gets 2.
            TextParagraph layout = new TextParagraph(text, this.maxLines - linesUsed, softWrap, boundedConstraints);
            float newHeight = layout.getHeight() + heightSoFar;
            TextLineLayout paragraph = layout.layout;
            int nextLinesUsed = linesUsed + paragraph.lineCount;
            // Records the character range, the global line range [linesUsed, nextLinesUsed) and
            // the vertical span [heightSoFar, newHeight].
            lines.add(new ParagraphInfo(layout, span.startIndex, span.endIndex, linesUsed, nextLinesUsed, heightSoFar, newHeight));
            // Overflow is when a paragraph exceeded its own limit, or when the line budget is used
            // up exactly while paragraphs remain. With maxLines 2 and three one-line paragraphs,
            // the loop stops after the second, so the third gets no ParagraphInfo.
            if (paragraph.didExceedMaxLines || nextLinesUsed == this.maxLines && index != ListUtils.lastIndex((ArrayList) this.input.paragraphInfos)) {
                hasOverflow = true;
                heightSoFar = newHeight;
                linesUsed = nextLinesUsed;

                break;
            } else {
                heightSoFar = newHeight;
                linesUsed = nextLinesUsed;
            }
        }
        this.totalHeight = heightSoFar;
        this.lineCount = linesUsed;

        this.hasOverflow = hasOverflow;
        this.lines = lines;
        this.maxWidth = ConstraintValues.maxWidth(constraints);
        ArrayList boxes = new ArrayList(this.lines.size());
        int lineSize = this.lines.size();
        for (int i2 = 0; i2 < lineSize; i2++) {
            ParagraphInfo line = (ParagraphInfo) this.lines.get(i2);
            Object boxesList = line.paragraph.placeholderRects;
            ArrayList lineBoxes = new ArrayList(((List) boxesList).size());
            int boxSize = ((List) boxesList).size();
            for (int i3 = 0; i3 < boxSize; i3++) {
                RectFValues box = (RectFValues) ((List) boxesList).get(i3);
                // Placeholder rectangles move down by the paragraph's top into whole-text
                // coordinates; null entries stay null.
                lineBoxes.add(box != null ? box.translate(ResultKt.offsetOf(0.0f, line.top)) : null);
            }
            CollectionUtils.addAllTo(lineBoxes, boxes);
        }
        // Pads with nulls so there is one entry per input placeholder, including placeholders in
        // paragraphs cut off by overflow.
        if (boxes.size() < ((List) this.input.placeholders).size()) {
            int missing = ((List) this.input.placeholders).size() - boxes.size();
            ArrayList padding = new ArrayList(missing);
            for (int i3 = 0; i3 < missing; i3++) {
                padding.add(null);
            }
            boxes = ListOps.plus(boxes, padding);
        }
        this.placeholderRects = boxes;
    }

    public final int getOffsetForPosition(long position) {
        ArrayList lines = this.lines;
        ParagraphInfo line = (ParagraphInfo) lines.get(ParagraphSearch.indexForY(lines, LongValue.getY(position)));
        int lineEnd = line.endIndex;
        int offset = line.startIndex;
        // An empty paragraph returns its start offset without asking its layout.
        if (lineEnd - offset != 0) {
            long adjusted = ResultKt.offsetOf(LongValue.getX(position), LongValue.getY(position) - line.top);
            TextParagraph layout = line.paragraph;
            int lineY = (int) LongValue.getY(adjusted);
            TextLineLayout paragraph = layout.layout;
            // Removing the top padding and the line's horizontal padding turns the point into
            // StaticLayout coordinates; the local offset is added to startIndex to give a
            // whole-text offset.
            int i1 = lineY - paragraph.topPadding;
            Layout textLayout = paragraph.staticLayout;
            int lineIndex = textLayout.getLineForVertical(i1);
            float x = LongValue.getX(adjusted);
            offset += textLayout.getOffsetForHorizontal(lineIndex, paragraph.getHorizontalPadding(lineIndex) * -1 + x);
        }
        return offset;
    }

    public static void paintLines(ParagraphLayout paragraph, DrawCanvas canvas, long origin, ShadowStyle drawParams, DecorationStyle context, DrawStyleSpec options) {
        // save and restore undo the per-paragraph translations, so the caller's canvas transform
        // is unchanged afterwards.
        canvas.save();
        ArrayList lines = paragraph.lines;
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo line = (ParagraphInfo) lines.get(i);
            line.paragraph.paint(canvas, origin, drawParams, context, options, 3);
            canvas.translate(0.0f, line.paragraph.getHeight());
        }
        canvas.restore();
    }

    public static void paintWithShader(ParagraphLayout paragraph, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowStyle drawParams, DecorationStyle context, DrawStyleSpec options) {
        canvas.save();
        ArrayList lines = paragraph.lines;
        // A single paragraph or a solid brush paints the usual way; a shader brush uses one shader
        // for all paragraphs.
        if (lines.size() <= 1) {
            ParagraphPainter.paintDefault(paragraph, canvas, brush, alpha, drawParams, context, options, 3);
        } else if (brush instanceof SolidBrush) {
            ParagraphPainter.paintDefault(paragraph, canvas, brush, alpha, drawParams, context, options, 3);
        } else if (brush instanceof ShaderBrushSpec) {
            int size = lines.size();

            int i = 0;
            float maxLineWidth = 0.0f;
            float totalHeight = 0.0f;
            while (i < size) {
                ParagraphInfo line = (ParagraphInfo) lines.get(i);
                totalHeight += line.paragraph.getHeight();
                maxLineWidth = Math.max(maxLineWidth, line.paragraph.getWidth());
                i++;
            }
            // The shader is sized to the widest paragraph by the summed height.
            Shader shader = ((ShaderBrushSpec) brush).createShader(SizeValues.sizeOf(maxLineWidth, totalHeight));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size1 = lines.size();
            for (int j = 0; j < size1; j++) {
                ParagraphInfo line = (ParagraphInfo) lines.get(j);
                line.paragraph.paintWithBrush(canvas, new ShaderBrushSpec(shader), alpha, drawParams, context, options, 3);

                TextParagraph layout = line.paragraph;
                canvas.translate(0.0f, layout.getHeight());
                Matrix matrix2 = matrix;
                // setTranslate replaces the whole local matrix with a shift up by the height of
                // the paragraph just drawn.
                matrix2.setTranslate(0.0f, -layout.getHeight());
                shader.setLocalMatrix(matrix2);
            }
        }
        canvas.restore();
    }

    public final void getRangeBoxes(long range, float[] boxOut) {
        // The start must lie in [0, length) and the end in [0, length]; each paragraph the range
        // touches then writes its boxes into boxOut through one shared counter and offset.
        requireValidOffset(TextRangeValues.start(range));
        requireValidEndOffset(TextRangeValues.end(range));
        IntHolder counter = new IntHolder();
        counter.value = 0;
        FloatHolder offset = new FloatHolder();
        ParagraphSearch.forEachInRange(this.lines, range, new RangeBoxCollector(range, boxOut, counter, offset));
    }

    public final float getHorizontalPosition(int characterIndex) {
        // The argument is checked as a line index in [0, lineCount). The result is that line's top
        // within its paragraph plus the paragraph's top.
        requireValidLineIndex(characterIndex);
        ArrayList lines = this.lines;
        ParagraphInfo line = (ParagraphInfo) lines.get(ParagraphSearch.indexForLine(characterIndex, lines));
        TextParagraph layout = line.paragraph;
        int i1 = characterIndex - line.startLineIndex;
        return layout.layout.getLineTop(i1) + line.top;
    }

    public final int getLineForVerticalPosition(float y) {
        ArrayList lines = this.lines;
        ParagraphInfo line = (ParagraphInfo) lines.get(ParagraphSearch.indexForY(lines, y));
        int length = line.endIndex - line.startIndex;
        int lineIndex = line.startLineIndex;
        // An empty paragraph gives its first global line index.
        if (length != 0) {
            float localY = y - line.top;
            TextLineLayout paragraph = line.paragraph.layout;
            int i1 = (int) localY - paragraph.topPadding;
            lineIndex += paragraph.staticLayout.getLineForVertical(i1);
        }
        return lineIndex;
    }

    public final float getLineRight(int characterIndex) {
        requireValidLineIndex(characterIndex);
        ArrayList lines = this.lines;
        ParagraphInfo line = (ParagraphInfo) lines.get(ParagraphSearch.indexForLine(characterIndex, lines));
        TextParagraph layout = line.paragraph;
        int i1 = characterIndex - line.startLineIndex;
        // The paragraph-local bottom of the line plus the paragraph's top.
        return layout.layout.getLineBottom(i1) + line.top;
    }

    public final long getRangeForRect(RectFValues rect, int granularity, InclusionStrategy strategy) {
        ArrayList lines = this.lines;
        int first = ParagraphSearch.indexForY(lines, rect.top);
        float firstBottom = ((ParagraphInfo) lines.get(first)).bottom;
        float rectBottom = rect.bottom;
        // If the rectangle ends within the first paragraph it hits, or that paragraph is the last
        // one, only that paragraph is asked.
        if (!(firstBottom >= rectBottom) && first != ListUtils.lastIndex(lines)) {
            int last = ParagraphSearch.indexForY(lines, rectBottom);
            // Search forward from the first paragraph for a non-empty start range
            long startRange = TextRangeValues.ZERO;
            long endRange;
            while (true) {
                endRange = TextRangeValues.ZERO;
                // Stops at the first paragraph that gives a non-ZERO range, or when none are left.
                // first then points past that paragraph.
                if (!TextRangeValues.rangeEquals(startRange, endRange) || first > last) {
                    break;
                }
                ParagraphInfo line = (ParagraphInfo) lines.get(first);
                startRange = line.toGlobalRange(line.paragraph.getRangeForRect(rect.translate(ResultKt.offsetOf(0.0f, -line.top)), granularity, strategy), true);
                first++;
            }
            // No paragraph gave a range, so the result is ZERO.
            if (TextRangeValues.rangeEquals(startRange, endRange)) {
                return endRange;
            }
            // Search backward from the last paragraph for a non-empty end range
            long zero;
            while (true) {
                zero = TextRangeValues.ZERO;
                // Runs only while first ≤ last, so the paragraph that gave startRange is never
                // asked again. If that paragraph was the last one, endRange stays ZERO and
                // startRange is returned.
                if (!TextRangeValues.rangeEquals(endRange, zero) || first > last) {
                    break;
                }
                ParagraphInfo line = (ParagraphInfo) lines.get(last);
                endRange = line.toGlobalRange(line.paragraph.getRangeForRect(rect.translate(ResultKt.offsetOf(0.0f, -line.top)), granularity, strategy), true);
                last--;
            }
            if (TextRangeValues.rangeEquals(endRange, zero)) {
                return startRange;
            }
            // Joins the start of startRange with the end of endRange: 4..9 and 20..27 give 4..27.
            return ResultKt.rangeOf((int) (startRange >> 32), (int) (0xffffffffL & endRange));
        }
        ParagraphInfo line = (ParagraphInfo) lines.get(first);
        return line.toGlobalRange(line.paragraph.getRangeForRect(rect.translate(ResultKt.offsetOf(0.0f, -line.top)), granularity, strategy), true);
    }

    public final void requireValidOffset(int offset) {
        FontRequest fontRequest = this.input;
        // Valid offsets are 0 to length − 1; requireValidEndOffset also accepts length.
        if (offset < 0 || offset >= ((AnnotatedText) fontRequest.annotatedText).text.length()) {
            String s = HashUtil.buildMessage(offset, "offset(", ") is out of bounds [0, ").append(((AnnotatedText) fontRequest.annotatedText).text.length()).append(')').toString();
            throw new IllegalArgumentException(s.toString());
        }
    }

    public final void requireValidEndOffset(int offset) {
        FontRequest fontRequest = this.input;
        if (offset < 0 || offset > ((AnnotatedText) fontRequest.annotatedText).text.length()) {
            String s = HashUtil.buildMessage(offset, "offset(", ") is out of bounds [0, ").append(((AnnotatedText) fontRequest.annotatedText).text.length()).append(']').toString();
            throw new IllegalArgumentException(s.toString());
        }
    }

    public final void requireValidLineIndex(int index) {
        int lineCount = this.lineCount;
        // Valid line indexes are 0 to lineCount − 1.
        if (index < 0 || index >= lineCount) {
            String s = "lineIndex(" + index + ") is out of bounds [0, " + lineCount + ")";
            throw new IllegalArgumentException(s.toString());
        }
    }
}
