package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ru.galsaza.smkconnect.data.SmsLogEntry;

/** Restart blocks of single-argument composables: kind 3 redraws SmsLogScreens.SmsLogEntryItem. */
public final class RestartLambda extends Lambda implements ContentFunction {
    public final int changed;
    public final int kind;
    public final Object arg;

    public RestartLambda(int changed, int kind, Object arg) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Number) changedArgument).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind falls to default, so arg must be an SmsLogEntry or the cast throws.
        switch (this.kind) {
            default:
                SmsLogScreens.SmsLogEntryItem((SmsLogEntry) this.arg, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
