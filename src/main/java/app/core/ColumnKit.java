package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the name PrefKeys uses. */
public final class ColumnKit {
    private ColumnKit() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Unchecked cast: T is erased to MeasurePolicy, so a mismatched T throws only where the
        // caller stores the result.
        return (T) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
