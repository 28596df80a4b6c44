package app.core;

public final class ParagraphShape extends MeasureResult {
    public final RoundRectValues source;
    public final PathHandle paragraph;

    /**
     * A path is built only when the round rect isn't simple; otherwise paragraph stays null.
     */
    public ParagraphShape(RoundRectValues paragraph) {
        this.source = paragraph;
        PathHandle z;
        if (!DispatcherHolder.isSimple(paragraph)) {
            z = BlendModeMapper.createPath();
            PathShapes.addRoundRect(z, paragraph);
        } else {
            z = null;
        }
        this.paragraph = z;
    }

    @Override // app.core.MeasureResult
    public final RectFValues getLayout() {
        RoundRectValues paragraph = this.source;
        float left = paragraph.left;
        float right = paragraph.right;
        float bottom = paragraph.bottom;
        float top = paragraph.top;
        return new RectFValues(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphShape)) {
            return false;
        }
        RoundRectValues roundRectValues = ((ParagraphShape) obj).source;
        if (!ChecksKt.safeEquals(this.source, roundRectValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
