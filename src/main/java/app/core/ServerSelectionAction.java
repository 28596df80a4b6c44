package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ru.galsaza.smkconnect.data.Server;

/**
 * Dashboard click on a server; kind 1 is the connect button, which connects the channel to the
 * shown server (nothing happens while no server is chosen).
 */
public final class ServerSelectionAction extends Lambda implements LambdaGroup {
    public final Server server;
    public final CallSource channel;
    public final int kind;

    public ServerSelectionAction(Server server, CallSource channel, int kind) {
        // Arity 0: the action is invoked with no arguments.
        super(0);
        this.server = server;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other kind does nothing, but still returns Unit because a Lambda's invoke must
        // return a value.
        switch (this.kind) {
            case 1:
                // With no server chosen the click is ignored rather than passing null to register.
                if (this.server != null) {
                    this.channel.register(this.server);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
