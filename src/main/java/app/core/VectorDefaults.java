package app.core;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The default path fill type of vector icons under the name LoginContent uses. */
public final class VectorDefaults {
    /**
     * Both names hold the same value, read once when the class initialises.
     */
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    // SmsLogScreens
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
