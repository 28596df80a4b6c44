/* Stand-in for Compose's Outline.Rectangle (a subclass of the library Outline, which the app names MeasureResult); only the dead decompiled copy Arrangement uses it. */
package app.core;

import androidx.compose.ui.geometry.Rect;

public final class RectangleOutline extends MeasureResult {
    public final RectFValues rect;

    public RectangleOutline(RectFValues rect) {
        this.rect = rect;
    }

    @Override
    public Rect getLayout() {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
