package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import ru.galsaza.smkconnect.data.Server;

/**
 * The dashboard's ID field: kind 0 edits the private (subscriber) id, kind 1 the talkgroup. The
 * field keeps the digits typed; a valid id is stored on the server, an invalid one sets the
 * validation message instead.
 */
public final class FieldAction extends Lambda implements ServerMapper {
    public final MutableState text;
    public final Server server;
    public final CoroutineScope scope;
    public final MainController controller;
    public final MutableState validation;
    public final int kind;

    public FieldAction(MutableState text, Server server, CoroutineScope scope, MainController controller, MutableState validation, int kind) {
        super(1);
        this.text = text;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.validation = validation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String digits = AirKt.targetDigits((String) obj);
        // The field shows the filtered digits even when the id is invalid, so text already typed
        // is kept.
        this.text.setValue(digits);
        int id = AirKt.parseTarget(digits);
        // An id of 0 counts as invalid: the message is set and nothing is saved.
        if (id == 0) {
            this.validation.setValue(this.kind == 0 ? "Введите ID абонента" : "Введите номер группы");
            return Unit.INSTANCE;
        }
        this.validation.setValue(null);
        // Without a server, the message is still cleared but the id is not stored.
        if (this.server != null) {
            // kind 0 passes true, matching the private-id field.
            AirKt.saveTarget(this.scope, this.controller, null, this.server, this.kind == 0, id);
        }
        return Unit.INSTANCE;
    }
}
