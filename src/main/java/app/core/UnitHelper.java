package app.core;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.ranges.RangesKt;

/** Forwards to Kotlin's range helpers. */
public final class UnitHelper {
    private UnitHelper() {
    }

    public static int clamp(int value, int min, int max) {
        // Gives min below the range and max above it; throws IllegalArgumentException when min
        // exceeds max.
        return RangesKt.coerceIn(value, min, max);
    }

    /** androidx.compose.ui.unit's TextUnit packing: the unit type bits and the raw float bits. */
    public static long packUnit(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
