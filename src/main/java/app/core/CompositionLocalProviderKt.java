package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy under the name ScreenContent2 uses. The result type is the caller's name
 * for MeasurePolicy (ScreenContent2's type parameter ProvidedValues).
 */
public final class CompositionLocalProviderKt {
    private CompositionLocalProviderKt() {
    }

    public static <T extends MeasurePolicy> T CompositionLocalProvider(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // T erases to MeasurePolicy, so this cast checks only that; a caller expecting a narrower
        // type fails where it uses the result.
        return (T) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
