/*
 * Singleton that reads the platform's handwriting gesture metrics from a ViewConfiguration. Both
 * values come back already scaled to the device's pixel density.
 */
package app.core;

import android.view.ViewConfiguration;

public final class HandwritingMetrics {
    public static final HandwritingMetrics INSTANCE = new HandwritingMetrics();

    public final float getHandwritingLineMargin(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public final float getHandwritingSlop(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }
}
