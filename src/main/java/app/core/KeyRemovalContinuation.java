/*
 * Clears the stored login and server selection inside a preferences edit block. Each listed key is
 * removed from the mutable preferences, and the auth token is then written back as an empty
 * string. The block runs straight through without suspending, so invoke returns Unit once
 * invokeSuspend finishes.
 */
package app.core;

import java.util.List;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeyRemovalContinuation extends SuspendLambda implements ContentFunction<Object, Object, Object> {
    public Object store;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences, so no state carries
        // over between edits.
        KeyRemovalContinuation continuation = (KeyRemovalContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        KeyRemovalContinuation continuation = new KeyRemovalContinuation(2, completion);
        continuation.store = obj;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineIntrinsics = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before any key is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceDataStore = (MutablePreferences) this.store;
        // The token key is among those removed, so the empty value has to be set after this loop
        // or the loop would remove it again.
        for (PrefKey key : (List<PrefKey>) Lists.listOf(new PrefKey[]{PrefKeys.AUTH_TOKEN_KEY, PrefKeys.AUTH_USER_KEY, PrefKeys.AUTH_PASS_KEY, PrefKeys.AUTH_CALLSIGN_KEY, PrefKeys.AUTH_NAME_KEY, PrefKeys.AUTH_DMRID_KEY, PrefKeys.AUTH_NETWORK_KEY, PrefKeys.SELECTED_SERVER_KEY, PrefKeys.SELECTED_SERVER_B_KEY, PrefKeys.SERVERS_KEY})) {
            // Each removal first checks that the preferences are still editable, so using them
            // after the edit has closed throws.
            preferenceDataStore.checkNotFrozen$datastore_preferences_core();
            preferenceDataStore.remove(key.key());
        }
        // The token is set empty instead of removed, so readers see an explicit logged-out
        // state.
        preferenceDataStore.set(PrefKeys.AUTH_TOKEN_KEY.key(), "");
        return Unit.INSTANCE;
    }

    public KeyRemovalContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
