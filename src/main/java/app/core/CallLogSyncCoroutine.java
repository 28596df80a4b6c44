/*
 * A two-argument suspend block that, given MutablePreferences, stores the captured call log
 * snapshot as a JSON list under the call log key, using the store's Json instance. m makes a fresh
 * copy bound to the preferences receiver. i builds that copy and runs its body at once, and the
 * body finishes without suspending.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import ru.galsaza.smkconnect.data.CallLogEntry;

public final class CallLogSyncCoroutine extends JM implements ContentFunction<Object, Object, Object> {
    public Object receiver;
    public final CallLogStore store;
    public final List $snapshot;

    public CallLogSyncCoroutine(CallLogStore callLogStore, List snapshot, Continuation continuation) {
        super(2, continuation);
        this.store = callLogStore;
        this.$snapshot = snapshot;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        CallLogSyncCoroutine callLogSyncCoroutine = new CallLogSyncCoroutine(this.store, this.$snapshot, continuation);
        // The receiver must be set here, because o casts it to MutablePreferences.
        callLogSyncCoroutine.receiver = value;
        return callLogSyncCoroutine;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        return ((CallLogSyncCoroutine) m((Preferences) value, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.CALL_LOG_KEY.key(), this.store.getJson().encodeToString(BuiltinSerializersKt.ListSerializer(CallLogEntry.Companion.serializer()), this.$snapshot));
        return Unit.INSTANCE;
    }
}
