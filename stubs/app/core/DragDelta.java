package app.core;

/**
 * Stand-in (stubs/) for the drag gesture's DragEvent.DragDelta (its constructor takes the Offset
 * value class). Only dead decompiled copies use it (Options).
 */
public final class DragDelta {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
