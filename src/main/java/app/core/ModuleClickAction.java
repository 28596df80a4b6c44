package app.core;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.smkconnect.data.Server;

/**
 * A row of the XLX module list: saves the server with this module (server.copy(module = name)
 * through UpdateServersJob), relinks the channel on it and closes the list (state false).
 */
public final class ModuleClickAction extends Lambda implements Action {
    public final String name;
    public final CallSource callSource;
    public final Server server;
    public final CoroutineScope scope;
    public final MainController controller;
    public final List list;
    public final MutableState state;

    public ModuleClickAction(String name, CallSource callSource, Server server, CoroutineScope scope,
            MainController controller, List list, MutableState state) {
        // Arity 0: runs as a plain click handler.
        super(0);
        this.name = name;
        this.callSource = callSource;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // FunctionAdapter kind 2 copies a server with only its module replaced.
        UiJobs.saveModuleAndRelink(this.scope, this.controller, this.list, this.server, new FunctionAdapter(2, this.name),
                this.callSource);
        // Closes the module list once the save and relink are handed off. If that call throws, the
        // list stays open.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
