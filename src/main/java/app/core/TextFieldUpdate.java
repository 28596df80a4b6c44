package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The login form's field change: stores the typed text and clears the error shown under the
 * fields. Tag 1 is the login field, tag 2 the password field.
 */
public final class TextFieldUpdate extends Lambda implements TextChangeListener {
    public final int tag;
    public final MutableState value;
    public final MutableState error;

    public TextFieldUpdate(MutableState value, MutableState error, int tag) {
        super(1);
        this.tag = tag;
        this.value = value;
        this.error = error;
    }

    @Override
    public final Object invoke(Object text) {
        this.value.setValue((String) text);
        // Any edit to either field clears the error, so a stale failure message goes away as soon
        // as the user types.
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
