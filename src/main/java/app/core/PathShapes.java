/*
 * Adds rectangles and rounded rectangles to a path, always winding counter-clockwise. The
 * PathShapes overloads cast their argument to PathHolder and write into its platform Path. The
 * holder's RectF and radii array are created on first use and reused on later calls, so every call
 * overwrites them. The Compose Path overload hands the rounded rectangle to the Compose Path
 * instead.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShapes {
    static void addRect(PathShapes path, RectFValues rect) {
        WindingDirection direction = WindingDirection.CounterClockwise;
        // The cast throws ClassCastException unless the argument is a PathHolder.
        PathHolder native_Path = (PathHolder) path;
        // All four edges are checked before the path changes, so a single NaN coordinate throws
        // and leaves the path untouched.
        if (!Float.isNaN(rect.left) && !Float.isNaN(rect.top) && !Float.isNaN(rect.right) && !Float.isNaN(rect.bottom)) {
            if (native_Path.rect == null) {
                native_Path.rect = new RectF();
            }
            RectF rectF = native_Path.rect;
            ChecksKt.checkNotNull(rectF);
            rectF.set(rect.left, rect.top, rect.right, rect.bottom);
            RectF rectF2 = native_Path.rect;
            ChecksKt.checkNotNull(rectF2);
            Path.Direction direction0;
            // direction is fixed just above, so this switch always resolves to Path.Direction.CCW.
            switch (direction) {
                case CounterClockwise:
                    direction0 = Path.Direction.CCW;
                    break;
                case Clockwise:
                    direction0 = Path.Direction.CW;
                    break;
                default:
                    throw new IllegalPrefsStateException();
            }
            native_Path.path.addRect(rectF2, direction0);
        } else {
            throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
        }
    }

    /** addRoundRect for a library Path (counter-clockwise, as above). */
    static void addRoundRect(androidx.compose.ui.graphics.Path path, RoundRectValues rr) {
        path.addRoundRect(DispatcherHolder.toRoundRect(rr), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
    }

    /**
     * Unlike addRect, this overload makes no NaN check on the rectangle or the radii.
     */
    static void addRoundRect(PathShapes path, RoundRectValues rr) {
        WindingDirection direction = WindingDirection.CounterClockwise;
        PathHolder native_Path = (PathHolder) path;
        if (native_Path.rect == null) {
            native_Path.rect = new RectF();
        }
        RectF rectF = native_Path.rect;
        ChecksKt.checkNotNull(rectF);
        rectF.set(rr.left, rr.top, rr.right, rr.bottom);
        if (native_Path.radii == null) {
            // The platform expects eight radii, one x,y pair per corner, starting at top-left and
            // going clockwise.
            native_Path.radii = new float[8];
        }
        float[] fArr = native_Path.radii;
        ChecksKt.checkNotNull(fArr);
        // Each corner's packed radius is split into x and y by FloatBits, filling the corners in
        // the order top-left, top-right, bottom-right, bottom-left.
        fArr[0] = FloatBits.getX(rr.topLeft);
        fArr[1] = FloatBits.getY(rr.topLeft);
        fArr[2] = FloatBits.getX(rr.topRight);
        fArr[3] = FloatBits.getY(rr.topRight);
        fArr[4] = FloatBits.getX(rr.bottomRight);
        fArr[5] = FloatBits.getY(rr.bottomRight);
        fArr[6] = FloatBits.getX(rr.bottomLeft);
        fArr[7] = FloatBits.getY(rr.bottomLeft);
        RectF rectF2 = native_Path.rect;
        ChecksKt.checkNotNull(rectF2);
        float[] fArr2 = native_Path.radii;
        ChecksKt.checkNotNull(fArr2);
        Path.Direction direction0;
        switch (direction) {
            case CounterClockwise:
                direction0 = Path.Direction.CCW;
                break;
            case Clockwise:
                direction0 = Path.Direction.CW;
                break;
            default:
                throw new IllegalPrefsStateException();
        }
        native_Path.path.addRoundRect(rectF2, fArr2, direction0);
    }
}
