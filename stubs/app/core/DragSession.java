package app.core;

/**
 * Stand-in (stubs/) for DragGestureNode's private event channel as Options' dead copy reads it.
 * Only dead decompiled copies use it.
 */
public abstract class DragSession {
    public EventChannel events;
}
