package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.MessageBox (kind 3). */
public final class MessageRestart extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String message;
    public final Function0 onDismiss;

    public MessageRestart(int changed, int kind, String message, Function0 onDismiss) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Recomposes with the saved message and callback; the | 1 stops the call from skipping.
        PrefKeys.MessageBox(this.message, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
