package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The PTT button: kind 3 (press) starts transmitting on the channel, kind 4 (release) stops. */
public final class PttAction extends Lambda implements SnapshotScope {
    public final CallSource channel;
    public final int kind;

    public PttAction(CallSource channel, int kind) {
        super(0);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so one instance handles exactly one button event.
        switch (this.kind) {
            case 3:
                this.channel.setTransmitting(false);
                return Unit.INSTANCE;
            case 4:
                this.channel.stopTransmitting();
                return Unit.INSTANCE;
            // Any other kind does nothing, so an unexpected kind passes silently rather than
            // raising an error.
            default:
                return Unit.INSTANCE;
        }
    }
}
