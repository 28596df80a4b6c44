package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column's measure policy under the name ScreenContent2 uses. */
public final class ColumnMeasureRemember {
    private ColumnMeasureRemember() {
    }

    /** The library always answers with a ColumnMeasurePolicy (its cached default or a remembered one). */
    public static ColumnMeasurePolicy rememberColumnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // Same call as app.core.ColumnKt.columnMeasurePolicy. The cast throws if the library ever
        // answers with another policy type.
        return (ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
