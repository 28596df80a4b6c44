package app.core;

/** Stand-in (stubs/) for the session listener of Handler2. Only dead decompiled copies use it (CancelListener). */
public interface SessionListener {
    void onStateChanged(SessionState state);

    void onStateFinished(SessionState state);
}
