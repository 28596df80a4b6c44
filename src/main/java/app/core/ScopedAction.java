package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Store actions launched in the screen's scope: kind 7 deletes every SMS of the shown server. */
public final class ScopedAction extends Lambda implements SnapshotScope {
    public final CoroutineScope scope;
    public final MainController container;
    public final int kind;

    public ScopedAction(CoroutineScope scope, MainController container, int kind) {
        super(0);
        this.scope = scope;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not consulted; every instance clears the shown server's SMS, whatever kind it
        // was built with.
        SmsScreens.clearServerSms(this.scope, this.container);
        return Unit.INSTANCE;
    }
}
