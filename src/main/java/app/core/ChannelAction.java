package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Dashboard click on the channel; kind 2 is the disconnect button. */
public final class ChannelAction extends Lambda implements LambdaGroup {
    public final CallSource channel;
    public final int kind;

    public ChannelAction(CallSource channel, int kind) {
        super(0);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 2 acts. Every other kind returns Unit without any effect.
        switch (this.kind) {
            case 2:
                this.channel.close();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
