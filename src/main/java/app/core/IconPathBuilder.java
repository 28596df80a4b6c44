package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** Collects the nodes of an icon path through the library's PathBuilder. */
public final class IconPathBuilder {
    private final PathBuilder path = new PathBuilder();
    /** The nodes added so far (the builder's own list). */
    public final List<PathNode> nodes = path.getNodes();

    /**
     * The argument is ignored, and the builder always starts empty.
     */
    public IconPathBuilder(int unused) {
    }

    /**
     * Coordinates are absolute in the icon's viewport. The Relative variants offset from the
     * current point instead.
     */
    public void moveTo(float x, float y) { path.moveTo(x, y); }

    public void lineTo(float x, float y) { path.lineTo(x, y); }

    public void horizontalLineTo(float x) { path.horizontalLineTo(x); }

    public void horizontalLineToRelative(float dx) { path.horizontalLineToRelative(dx); }

    public void verticalLineTo(float y) { path.verticalLineTo(y); }

    public void verticalLineToRelative(float dy) { path.verticalLineToRelative(dy); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is the reflection of the previous curve's second control point.
     */
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { path.reflectiveCurveTo(x1, y1, x2, y2); }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Ends the current subpath with a line back to its starting point.
     */
    public void close() { path.close(); }
}
