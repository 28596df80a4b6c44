package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.ClickableBox (the selection handle icon). */
public final class ClickableRestart extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean disabled;
    public final int changed;

    /**
     * The fields hold the call's arguments so that the restart repeats the same call.
     */
    public ClickableRestart(Modifier modifier, Function0 onClick, boolean disabled, int changed) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.disabled = disabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The "| 1" sets Compose's force bit so the call recomposes instead of skipping. The
        // second argument is not used.
        PrefKeys.ClickableBox(this.modifier, this.onClick, this.disabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
