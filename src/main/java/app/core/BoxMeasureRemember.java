package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the empty Box (a divider line) under the names ScreenContent2 uses. */
public final class BoxMeasureRemember {
    private BoxMeasureRemember() {
    }

    /**
     * Despite the name, nothing is remembered in composition. The call returns the library's
     * cached policy or a new one.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This draws nothing itself; a divider appears only through the modifier's size and
     * background.
     */
    public static void Divider(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
