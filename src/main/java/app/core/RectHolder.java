/*
 * Window insets whose four edges come from an InsetsValues kept in a Compose mutable state, so
 * readers see updates made through setRect. The density and layout direction arguments are
 * ignored; each getter reads the current state value.
 */
package app.core;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RectHolder implements WindowInsets {
    public final String label;
    public final MutableState rectState;

    public RectHolder(InsetsValues rect, String label) {
        this.label = label;
        this.rectState = UiUtils.createState(rect, Defaults.structuralPolicy);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getRect().getRight();
    }

    @Override
    public final int getBottom(Density density) {
        return getRect().getBottom();
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getRect().getLeft();
    }

    @Override
    public final int getTop(Density density) {
        return getRect().getTop();
    }

    public final InsetsValues getRect() {
        // The cast relies on only InsetsValues being stored, which the constructor and setRect
        // ensure.
        return (InsetsValues) this.rectState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RectHolder)) {
            return false;
        }
        // Two holders are equal when their current rects are equal; their labels are not compared.
        return ChecksKt.areEqual(getRect(), ((RectHolder) obj).getRect());
    }

    public final void setRect(InsetsValues value) {
        this.rectState.setValue(value);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the label followed by the left, top, right and bottom edges of the current
        // rect.
        return Util.appendAndClose(new StringBuilder().append(this.label).append("(left=").append(getRect().getLeft()).append(", top=").append(getRect().getTop())
                .append(", right=").append(getRect().getRight()).append(", bottom="), getRect().getBottom(), ')');
    }
}
