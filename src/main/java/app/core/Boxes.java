package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the empty Box under the names LoginContent uses. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // It returns the same policy as measurePolicy below; only the static type differs.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This Box has no content; it occupies just the space its modifier gives it.
     */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The same policy under the name ServerItemContent uses; typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // T is inferred from the caller's variable. A T the policy does not implement fails with
        // ClassCastException at that assignment.
        return (T) BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
