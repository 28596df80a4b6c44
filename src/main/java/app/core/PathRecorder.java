package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Records vector path commands into a PathBuilder under the names PrefKeys' icon builders call
 * (the relative commands as "...By"); nodes is the builder's node list.
 */
public final class PathRecorder {
    public final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = this.builder.getNodes();
    public final int kind;

    public PathRecorder(int kind) {
        this.kind = kind;
    }

    /**
     * Every method returns this, so the commands chain in call order, which is also the drawing
     * order.
     */
    public PathRecorder moveTo(float x, float y) {
        this.builder.moveTo(x, y);
        return this;
    }

    public PathRecorder lineTo(float x, float y) {
        this.builder.lineTo(x, y);
        return this;
    }

    /**
     * This is relative: dx is added to the current x, and y stays the same.
     */
    public PathRecorder horizontalLineBy(float dx) {
        this.builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathRecorder verticalLineBy(float dy) {
        this.builder.verticalLineToRelative(dy);
        return this;
    }

    /**
     * All three points are offsets from the current point, not from each other.
     */
    public PathRecorder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /**
     * The first control point is the previous curve's second one mirrored about the current point.
     */
    public PathRecorder reflectiveCurveBy(float dx1, float dy1, float dx2, float dy2) {
        this.builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /**
     * This is the absolute counterpart of reflectiveCurveBy, with coordinates in the path's own
     * space.
     */
    public PathRecorder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathRecorder close() {
        this.builder.close();
        return this;
    }
}
