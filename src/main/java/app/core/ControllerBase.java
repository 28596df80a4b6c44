package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under the name LayoutLambda uses. */
public final class ControllerBase {
    private ControllerBase() {
    }

    /**
     * The result keeps the changed-flag layout, so it can be passed on directly as a composable's
     * changed argument.
     */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
