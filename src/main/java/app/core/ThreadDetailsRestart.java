package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Restart block of SmsLogScreens.ThreadDetails: recomposes it with the same arguments. */
public final class ThreadDetailsRestart extends Lambda implements ContentFunction {
    public final MainController container;
    public final CoroutineScope coroutineScope;
    public final List contacts;
    public final List entries;
    public final String serverId;
    public final int destinationId;
    public final boolean isHblink;
    public final boolean isConnected;
    public final SnapshotScope onBack;
    public final int changed;

    /**
     * The arguments must be the ones ThreadDetails was first called with; the restart passes them
     * back unchanged.
     */
    public ThreadDetailsRestart(MainController container, CoroutineScope coroutineScope, List contacts, List entries,
            String serverId, int destinationId, boolean isHblink, boolean isConnected, SnapshotScope onBack, int changed) {
        super(2);
        this.container = container;
        this.coroutineScope = coroutineScope;
        this.contacts = contacts;
        this.entries = entries;
        this.serverId = serverId;
        this.destinationId = destinationId;
        this.isHblink = isHblink;
        this.isConnected = isConnected;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Number) changedArgument).intValue();
        // The changed bits captured at first composition drive the restart, not the argument. Bit
        // 1 marks the call as forced, so the restarted ThreadDetails runs instead of skipping.
        // updateChangedFlags adjusts the other bits for a restart.
        SmsLogScreens.ThreadDetails(this.container, this.coroutineScope, this.contacts, this.entries, this.serverId,
                this.destinationId, this.isHblink, this.isConnected, this.onBack, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
