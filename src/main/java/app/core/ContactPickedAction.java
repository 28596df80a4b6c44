package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The contact picker's choice (kind 3): closes the picker and opens the thread of the picked number. */
public final class ContactPickedAction extends Lambda implements ServerMapper {
    public final MutableState showPicker;
    public final MutableState destinationId;
    public final int kind;

    public ContactPickedAction(MutableState showPicker, MutableState destinationId, int kind) {
        super(1);
        this.showPicker = showPicker;
        this.destinationId = destinationId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object number) {
        this.showPicker.setValue(Boolean.FALSE);
        // number may be any Number. intValue keeps only its int part, so a Long outside the Int
        // range wraps.
        this.destinationId.setValue(Integer.valueOf(((Number) number).intValue()));
        return Unit.INSTANCE;
    }
}
