package app.core;

import java.util.List;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import ru.galsaza.smkconnect.data.Server;

/**
 * Edit step that writes the server list as JSON under SERVERS_KEY in the preferences it receives.
 */
public final class SaveEntriesAction extends JM implements ContentFunction<Object, Object, Object> {
    public Object receiver;
    public final CallLogStore store;
    public final List entries;

    public SaveEntriesAction(CallLogStore store, List entries, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.entries = entries;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        // A fresh instance per edit keeps each receiver separate; store and entries are shared by
        // reference.
        SaveEntriesAction action = new SaveEntriesAction(this.store, this.entries, continuation);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown first, so nothing is encoded or stored. The whole list
        // replaces the previous JSON; an empty list is written as [].
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.SERVERS_KEY.key(), this.store.getJson().encodeToString(BuiltinSerializersKt.ListSerializer(Server.Companion.serializer()), this.entries));
        return Unit.INSTANCE;
    }
}
