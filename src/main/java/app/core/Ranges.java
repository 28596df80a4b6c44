package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn under the name LoginContent uses. */
public final class Ranges {
    private Ranges() {
    }

    public static float coerceIn(float value, float min, float max) {
        // This throws IllegalArgumentException when min is greater than max.
        return RangesKt.coerceIn(value, min, max);
    }
}
