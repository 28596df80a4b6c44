package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under the (R8) name ConfigurableComposable uses. */
public final class Px {
    private Px() {
    }

    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
