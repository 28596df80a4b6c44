package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Edit step that stores the selected server id under SELECTED_SERVER_KEY in the preferences it
 * receives.
 */
public final class SaveStringAction extends JM implements ContentFunction<Object, Object, Object> {
    public Object receiver;
    public final String value;

    public SaveStringAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        // Here value is the preferences handed in, not the id; the id travels in this.value.
        SaveStringAction action = new SaveStringAction(this.value, continuation);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown before the preferences are touched, so the previous id
        // stays.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.SELECTED_SERVER_KEY.key(), this.value);
        return Unit.INSTANCE;
    }
}
