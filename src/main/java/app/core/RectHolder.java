package app.core;

/**
 * Insets source backed by observable state, so reads through getRect are tracked and setRect
 * notifies readers.
 */
public final class RectHolder implements InsetsSource {
    public final String label;
    public final ValueState rectState;

    public RectHolder(InsetsRect rect, String label) {
        this.label = label;
        this.rectState = UiUtils.createState(rect, Defaults.structuralPolicy);
    }

    @Override
    public final int getRight(ScreenDensity density, Direction layoutDirection) {
        // Density and layout direction are ignored; the stored rect is already in final pixels.
        return getRect().right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getRect().bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, Direction layoutDirection) {
        return getRect().left;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getRect().top;
    }

    public final InsetsRect getRect() {
        return (InsetsRect) this.rectState.getValue();
    }

    /**
     * Equality compares the current rect while hashCode uses the label, so equal holders can hash
     * differently and a holder's equality changes with setRect.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RectHolder)) {
            return false;
        }
        return ChecksKt.areEqual(getRect(), ((RectHolder) obj).getRect());
    }

    public final void setRect(InsetsRect value) {
        this.rectState.setValue(value);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Produces e.g. "nav(left=0, top=24, right=0, bottom=48)"; getRect is read once per field,
        // so a concurrent set can mix two rects.
        return Util.appendAndClose(new StringBuilder().append(this.label).append("(left=").append(getRect().left).append(", top=").append(getRect().top)
                .append(", right=").append(getRect().right).append(", bottom="), getRect().bottom, ')');
    }
}
