/*
 * Static factory that builds a platform ScrollCaptureTarget. Its arguments follow the platform
 * order: the view, its visible rect in local coordinates, its position in the window, and the
 * capture callback.
 */
package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ScrollCaptureTargets {
    public static ScrollCaptureTarget createTarget(final View view, final Rect rect, final Point point, final ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }
}
