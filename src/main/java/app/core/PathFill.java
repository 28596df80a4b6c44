package app.core;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The default path fill type of vector icons under the name AccountScreen uses. */
public final class PathFill {
    /**
     * This holds PathFillType's int value, read once at class load, which is NonZero by default.
     */
    public static final int DEFAULT_TYPE = VectorKt.getDefaultFillType();

    private PathFill() {
    }
}
