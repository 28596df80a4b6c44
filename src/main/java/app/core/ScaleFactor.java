package app.core;

import androidx.compose.ui.layout.ScaleFactorKt;

/** ScaleFactor(scaleX, scaleY) as its packed Long, under the name Arrangement uses. */
public final class ScaleFactor {
    private ScaleFactor() {
    }

    public static long pack(float scaleX, float scaleY) {
        // Both floats are packed into one Long, so no object is allocated.
        return ScaleFactorKt.ScaleFactor(scaleX, scaleY);
    }
}
