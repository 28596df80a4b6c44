package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the name SmsLogScreens uses (the result type is the caller's name for MeasurePolicy). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static <T extends MeasurePolicy> T columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // T is erased to MeasurePolicy, so a mismatched T throws ClassCastException at the
        // caller's assignment, not here.
        return (T) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
