package app.core;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import ru.galsaza.smkconnect.data.Server;

/**
 * The server card's ID fields: kind 2 edits the private id, kind 3 the talkgroup. The field keeps
 * the digits typed; a valid id is stored on the server within the given server list.
 */
public final class TargetIdChange extends Lambda implements ServerMapper {
    public final int kind;
    public final List servers;
    public final MainController controller;
    public final CoroutineScope scope;
    public final MutableState text;
    public final Server server;

    public TargetIdChange(int kind, List servers, MainController controller, CoroutineScope scope, MutableState text, Server server) {
        super(1);
        this.kind = kind;
        this.servers = servers;
        this.controller = controller;
        this.scope = scope;
        this.text = text;
        this.server = server;
    }

    @Override
    public final Object invoke(Object obj) {
        // The field shows the filtered digits even when they do not parse as an id.
        String digits = AirKt.targetDigits((String) obj);
        this.text.setValue(digits);
        int id = AirKt.parseTarget(digits);
        // Only a nonzero id is saved, so an empty or zero entry leaves the stored target as it
        // was. A null server never saves.
        if (id != 0 && this.server != null) {
            // The flag is true only for kind 2, the private id. Any other kind saves the
            // talkgroup.
            AirKt.saveTarget(this.scope, this.controller, this.servers, this.server, this.kind == 2, id);
        }
        return Unit.INSTANCE;
    }
}
