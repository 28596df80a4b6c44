package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy under the name AudioToggleRow uses. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** The library always answers with a RowMeasurePolicy (its cached default or a remembered one). */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // changed is forwarded as given, so the library sees the same change bits the caller
        // computed.
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // SmsLogScreens (the result type is the caller's name for MeasurePolicy)
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // T must be a supertype of what the library returns; the cast is checked only where the
        // caller stores the result.
        return (T) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
