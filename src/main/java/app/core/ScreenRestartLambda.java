package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of SmsLogScreens.SmsLogScreen; kind 0 is registered after the thread list, kind 1
 * after the thread view (the early return). Both recompose the whole screen.
 */
public final class ScreenRestartLambda extends Lambda implements ContentFunction {
    public final MainController container;
    public final SnapshotScope onBack;
    public final ServerMapper onMenu;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(MainController container, SnapshotScope onBack, ServerMapper onMenu, int changed, int kind) {
        super(2);
        this.container = container;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Number) changedArgument).intValue();
        // changed | 1 sets the force bit so the restart recomposes instead of skipping; both kinds
        // run this same call.
        SmsLogScreens.SmsLogScreen(this.container, this.onBack, this.onMenu, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
