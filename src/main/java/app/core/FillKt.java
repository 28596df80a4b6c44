package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) on the empty modifier, under the name ScreenContent2 uses. */
public final class FillKt {
    private FillKt() {
    }

    public static Modifier fillMax() {
        // With fill true, the element fills its whole weighted share even when its content is
        // smaller.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
