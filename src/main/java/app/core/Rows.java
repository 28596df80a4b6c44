package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy under the name LoginContent uses. */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns the interface type, so this overload casts nothing and cannot throw
        // ClassCastException.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy under the name ServerItemContent uses; typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unchecked: the real type check happens where the caller stores the result in its typed
        // variable.
        return (T) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
