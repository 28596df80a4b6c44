package app.core;

import java.util.List;

/**
 * Logout step: clears the stored session, server and device keys, then marks the user as logged
 * out.
 */
public final class KeyRemovalContinuation extends SuspendLambdaBase implements ContentFunction {
    public Object store;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs synchronously: the body never suspends, so Unit is returned directly.
        KeyRemovalContinuation continuation = (KeyRemovalContinuation) create((PrefsEditor) obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation completion) {
        KeyRemovalContinuation continuation = new KeyRemovalContinuation(2, completion);
        continuation.store = obj;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any preference is touched.
        ResultChecks.throwOnFailure(obj);
        PrefsEditor preferenceDataStore = (PrefsEditor) this.store;
        for (PrefKey key : (List<PrefKey>) Lists.listOf(new PrefKey[]{PrefKeys.ACCESS_TOKEN, PrefKeys.REFRESH_TOKEN, PrefKeys.USER_ID, PrefKeys.USER_EMAIL, PrefKeys.SUBSCRIPTION_END, PrefKeys.SELECTED_SERVER, PrefKeys.SERVER_LIST, PrefKeys.LAST_SERVER, PrefKeys.CONNECTION_CONFIG, PrefKeys.DEVICE_ID, PrefKeys.SESSION_ID})) {
            // Every removal checks the editor is still mutable, so use outside the edit block
            // throws.
            preferenceDataStore.checkMutable();
            preferenceDataStore.map.remove(key);
        }
        // The flag is set to false instead of removed, so readers see an explicit logged-out
        // state.
        preferenceDataStore.set(PrefKeys.LOGGED_IN, Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    public KeyRemovalContinuation(int i, TaskContinuation continuation) {
        super(i, continuation);
    }
}
