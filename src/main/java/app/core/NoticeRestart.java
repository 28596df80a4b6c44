package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.AboutContent (the notice shown to an altered build). */
public final class NoticeRestart extends Lambda implements Function2 {
    public final int changed;

    public NoticeRestart(int changed) {
        // Arity 2 covers the composer and the changed argument, which is ignored.
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 forces the call to run. updateChangedFlags adjusts the saved parameter flags
        // for a restart.
        PrefKeys.AboutContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
