package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.BatteryOptimizationDialog (kind 1). */
public final class DialogRestart extends Lambda implements Function2 {
    public final Function0 onOpenSettings;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public DialogRestart(Function0 onOpenSettings, Function0 onDismiss, int changed, int kind) {
        super(2);
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PrefKeys.BatteryOptimizationDialog(this.onOpenSettings, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
