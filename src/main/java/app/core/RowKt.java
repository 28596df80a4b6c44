package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy under the name ScreenContent uses. */
public final class RowKt {
    private RowKt() {
    }

    /** The library always answers with a RowMeasurePolicy (its cached default or a remembered one). */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // changed is the caller's Compose change bitmask, passed through untouched; altering it
        // would change what the library treats as unchanged input.
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
