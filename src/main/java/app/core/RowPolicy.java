package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy under the name DashboardScreen uses; typed as the caller's variable. */
public final class RowPolicy {
    private RowPolicy() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The cast is unchecked, so a mismatched T shows up as a ClassCastException at the
        // caller's assignment, not here.
        return (T) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
