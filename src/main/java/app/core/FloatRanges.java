package app.core;

import kotlin.ranges.RangesKt;

/** Forwards to Kotlin's coerceIn. */
public final class FloatRanges {
    private FloatRanges() {
    }

    public static float clamp(float value, float min, float max) {
        // This throws IllegalArgumentException when min is greater than max.
        return RangesKt.coerceIn(value, min, max);
    }
}
