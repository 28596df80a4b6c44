package app.core;

import java.util.ArrayList;

import ru.galsaza.smkconnect.data.CallLogEntry;

/**
 * Coroutine step that writes the call log snapshot as JSON under CALL_LOG_KEY in the preferences
 * it receives.
 */
public final class CallLogSyncCoroutine extends JM implements ContentFunction {
    public Object receiver;
    public final CallLogStore store;
    public final ArrayList $snapshot;

    public CallLogSyncCoroutine(CallLogStore callLogStore, ArrayList snapshot, Continuation continuation) {
        super(2, continuation);
        this.store = callLogStore;
        this.$snapshot = snapshot;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        CallLogSyncCoroutine callLogSyncCoroutine = new CallLogSyncCoroutine(this.store, this.$snapshot, continuation);
        callLogSyncCoroutine.receiver = value;
        return callLogSyncCoroutine;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        return ((CallLogSyncCoroutine) m((Preferences) value, (Continuation) continuation)).o(Unit.a);
    }

    @Override
    public final Object o(Object result) {
        CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        ResultKt.U(result);
        ((Preferences) this.receiver).d(PrefKeys.CALL_LOG_KEY, this.store.json.b(new G6(CallLogEntry.Companion.serializer(), 0), this.$snapshot));
        return Unit.a;
    }
}
