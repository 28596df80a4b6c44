package app.core;

/** A value that a capture task and its starter share (the AudioRecord in use). */
public final class ValueHolder {
    /**
     * Volatile so a value set on the starter's thread is seen by the capture task's thread.
     */
    public volatile Object value;
}
