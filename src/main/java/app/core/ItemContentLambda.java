package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import ru.galsaza.smkconnect.data.SmsLogEntry;

/** Item contents of lazy lists: kind 1 the bubble of an SMS message (SmsLogScreens.SmsLogEntryItem). */
public final class ItemContentLambda extends Lambda implements Function4 {
    public final int kind;
    public final List list;

    public ItemContentLambda(int kind, List list) {
        // Arity 4: item scope, index, composer and changed flags, the order in which lazy list
        // item content receives them.
        super(4);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The bubble skips itself when its entry is unchanged.
        int position = ((Number) index).intValue();
        // The position must lie within list. The caller's changed flags are not forwarded; 0 is
        // passed.
        SmsLogScreens.SmsLogEntryItem((SmsLogEntry) this.list.get(position), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
