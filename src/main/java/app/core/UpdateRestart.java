package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.StatusPanel (the update offer, kind 3). */
public final class UpdateRestart extends Lambda implements Function2 {
    public final MainController controller;
    public final UpdateInfo info;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    /**
     * Keeps the first call's arguments so recomposition can rerun StatusPanel with the same
     * values.
     */
    public UpdateRestart(MainController controller, UpdateInfo info, Function0 onDismiss, int changed, int kind) {
        super(2);
        this.controller = controller;
        this.info = info;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the rerun to recompose; updateChangedFlags makes the stored flags valid for
        // a restart.
        PrefKeys.StatusPanel(this.controller, this.info, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
