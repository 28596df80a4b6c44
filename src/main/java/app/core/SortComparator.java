package app.core;

import java.util.Comparator;
import ru.galsaza.smkconnect.data.SmsLogEntry;

/**
 * Orders of the SMS screens, newest first: kind 11 the messages of a thread (the thread view's list
 * is laid out from the bottom, so the newest is at the bottom), kind 12 the threads by their newest
 * message.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 11:
                // Comparing b before a gives descending time, newest first; equal times compare as
                // 0.
                return Long.compare(((SmsLogEntry) b).timeMillis, ((SmsLogEntry) a).timeMillis);
            // Every kind other than 11 casts to ThreadSummary, so a list of SmsLogEntry sorted
            // with such a kind throws ClassCastException.
            default:
                return Long.compare(((ThreadSummary) b).latest.timeMillis, ((ThreadSummary) a).latest.timeMillis);
        }
    }
}
