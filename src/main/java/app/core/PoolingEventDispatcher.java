/*
 * Holds the listener to notify, along with an event queue and a count starting at zero; MARKER is
 * shared by all instances.
 */
package app.core;

public final class PoolingEventDispatcher {
    public static final Marker MARKER = new Marker(27);
    public int count = 0;
    public final EventQueue queue = new EventQueue();
    public final EventListener listener;

    public PoolingEventDispatcher(EventListener listener) {
        this.listener = listener;
    }
}
