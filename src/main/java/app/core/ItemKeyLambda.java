package app.core;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import ru.galsaza.smkconnect.data.SmsLogEntry;

/** Item keys of lazy lists: kind 2 an SMS message of a thread (its time and position). */
public final class ItemKeyLambda extends Lambda implements ServerMapper {
    public final int kind;
    public final List list;

    public ItemKeyLambda(int kind, List list) {
        super(1);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        // The position keeps two messages with the same time distinct. Example: timeMillis 5000 at
        // position 3 gives "5000:3".
        return ((SmsLogEntry) this.list.get(position)).timeMillis + ":" + position;
    }
}
