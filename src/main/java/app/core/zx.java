package app.core;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Forwards to Kotlin's range helpers: O = until, s = coerceIn. */
public final class zx {
    private zx() {
    }

    public static IntRange O(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
