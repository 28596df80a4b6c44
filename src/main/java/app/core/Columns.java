package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the name LoginContent uses. */
public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The import resolves to the library ColumnKt, not app.core.ColumnKt, so there is no
        // recursion.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy under the name ServerItemContent uses; typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Same call as above. The unchecked cast moves a mismatched T's failure to the caller.
        return (T) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
