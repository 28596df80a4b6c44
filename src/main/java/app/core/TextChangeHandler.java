package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** A text field's change handler (kind 11: the SMS draft): stores the new text. */
public final class TextChangeHandler extends Lambda implements ServerMapper {
    public final MutableState state;
    public final int kind;

    public TextChangeHandler(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // Stores the text exactly as given, with no trimming or length limit. A non-String throws
        // ClassCastException.
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
