package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Restart blocks of SmsLogScreens' list pieces: kind 0 the contact picker, kind 1 a thread row. */
public final class ListRestartLambda extends Lambda implements ContentFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * The meaning of first to fourth depends on kind; the casts in invoke assume these exact
     * types.
     */
    public ListRestartLambda(List contacts, String serverId, SnapshotScope onDismiss, ServerMapper onSelect, int changed) {
        super(2);
        this.kind = 0;
        this.first = contacts;
        this.second = serverId;
        this.third = onDismiss;
        this.fourth = onSelect;
        this.changed = changed;
    }

    public ListRestartLambda(ThreadSummary thread, List list, SnapshotScope onClick, SnapshotScope onLongClick, int changed) {
        super(2);
        this.kind = 1;
        this.first = thread;
        this.second = list;
        this.third = onClick;
        this.fourth = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Number) changedArgument).intValue();
        // Bit 1 forces the restarted call to recompose. updateChangedFlags adapts the saved
        // parameter flags for the restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 draws a thread row. The constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                SmsLogScreens.ContactList((List) this.first, (String) this.second, (SnapshotScope) this.third,
                        (ServerMapper) this.fourth, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                SmsLogScreens.SmsThreadRow((ThreadSummary) this.first, (List) this.second, (SnapshotScope) this.third,
                        (SnapshotScope) this.fourth, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
