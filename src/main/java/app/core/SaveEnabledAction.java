package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Edit step that stores the background-service flag (auto-reconnect) in the preferences it
 * receives.
 */
public final class SaveEnabledAction extends JM implements ContentFunction<Object, Object, Object> {
    public Object receiver;
    public final boolean enabled;

    public SaveEnabledAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance holding its own receiver, so concurrent edits do
        // not share one.
        SaveEnabledAction action = new SaveEnabledAction(this.enabled, continuation);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown before the preferences are touched, so nothing is written
        // then.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.AUTO_RECONNECT_KEY.key(), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
