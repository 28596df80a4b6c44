package app.core;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

/** VelocityTracker.addPointerInputChange under the name Options uses. */
public final class MotionTracking {
    private MotionTracking() {
    }

    public static void addChange(VelocityTracker tracker, PointerInputChange change) {
        // Call this for each pointer change in order; each sample feeds the velocity estimate.
        VelocityTrackerKt.addPointerInputChange(tracker, change);
    }
}
