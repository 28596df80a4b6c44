package app.core;

/** A value LruCache stores, stamped with the time it was put (System.nanoTime). */
public final class TimestampedValue {
    public final Object value;
    public final long timestamp;

    public TimestampedValue(Object value) {
        this.value = value;
        // nanoTime only measures age within one process run; it is not wall-clock time.
        this.timestamp = System.nanoTime();
    }
}
