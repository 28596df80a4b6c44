package app.core;

import kotlin.ranges.RangesKt;

/** Forwards to kotlin.ranges.RangesKt under the name the decompiled code calls. */
public final class Bounds {
    private Bounds() {
    }

    /**
     * It throws IllegalArgumentException when min > max. Otherwise it returns value limited to
     * [min, max].
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
