package app.core;

import ru.galsaza.smkconnect.data.SmsLogEntry;

/** One SMS thread of the list: its group flag and number, its newest entry and its unread incoming count. */
public final class ThreadSummary {
    public final boolean group;
    public final int destinationId;
    public final SmsLogEntry latest;
    public final int unreadCount;

    public ThreadSummary(boolean group, int destinationId, SmsLogEntry latest, int unreadCount) {
        this.group = group;
        this.destinationId = destinationId;
        this.latest = latest;
        this.unreadCount = unreadCount;
    }

    /**
     * Value equality over all four fields, so a change in unreadCount alone makes a different
     * summary.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadSummary)) {
            return false;
        }
        ThreadSummary thread = (ThreadSummary) other;
        return this.group == thread.group && this.destinationId == thread.destinationId
                && ChecksKt.areEqual(this.latest, thread.latest) && this.unreadCount == thread.unreadCount;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal summaries hash alike. A null latest adds 0.
        int result = Boolean.hashCode(this.group);
        result = result * 31 + this.destinationId;
        result = result * 31 + (this.latest == null ? 0 : this.latest.hashCode());
        return result * 31 + this.unreadCount;
    }

    @Override
    public String toString() {
        return "ThreadSummary(group=" + this.group + ", destinationId=" + this.destinationId + ", latest=" + this.latest
                + ", unreadCount=" + this.unreadCount + ")";
    }
}
