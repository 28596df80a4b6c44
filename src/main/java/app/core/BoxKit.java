package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the empty Box under the names PrefKeys uses. */
public final class BoxKit {
    private BoxKit() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // For common alignments this returns a shared cached policy instead of allocating one. The
        // cast to T is unchecked.
        return (T) BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This Box has only a modifier and no content; it occupies just the space the modifier gives
     * it.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
