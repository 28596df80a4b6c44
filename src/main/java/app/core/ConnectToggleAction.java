package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ru.galsaza.smkconnect.data.Server;

/** POC menu "Отключить"/"Подключить": closes the primary channel or connects it to the server. */
public final class ConnectToggleAction extends Lambda implements SnapshotScope, Action {
    public final boolean connected;
    public final MainController controller;
    public final Server server;

    public ConnectToggleAction(boolean connected, MainController controller, Server server) {
        super(0);
        this.connected = connected;
        this.controller = controller;
        this.server = server;
    }

    @Override
    public final Object invoke() {
        // connected is fixed when the action is built and is not read again here. When not
        // connected and server is null, the click does nothing.
        if (this.connected) {
            this.controller.primaryLink.close();
        } else if (this.server != null) {
            this.controller.primaryLink.register(this.server);
        }
        return Unit.INSTANCE;
    }
}
