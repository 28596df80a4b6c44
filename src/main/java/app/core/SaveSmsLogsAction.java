package app.core;

import java.util.List;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import ru.galsaza.smkconnect.data.SmsLogEntry;

/**
 * Edit step that writes the SMS log as JSON under SMS_LOG_KEY in the preferences it receives.
 */
public final class SaveSmsLogsAction extends JM implements ContentFunction<Object, Object, Object> {
    public Object receiver;
    public final CallLogStore store;
    public final List entries;

    public SaveSmsLogsAction(CallLogStore store, List entries, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.entries = entries;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        // A fresh instance per edit keeps each receiver separate; store and entries are shared by
        // reference.
        SaveSmsLogsAction action = new SaveSmsLogsAction(this.store, this.entries, continuation);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown first, so nothing is encoded or stored. The whole log
        // replaces the previous JSON; an empty list is written as [].
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.SMS_LOG_KEY.key(), this.store.getJson().encodeToString(BuiltinSerializersKt.ListSerializer(SmsLogEntry.Companion.serializer()), this.entries));
        return Unit.INSTANCE;
    }
}
