package app.core;

/**
 * Callback that receives each dispatched event.
 */
public interface EventListener {
    void onEvent(Event event);
}
