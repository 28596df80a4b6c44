package app.core;

/** The callback Listenable.registerListener takes; no member of it is called. */
public interface ListenerCallback {
}
