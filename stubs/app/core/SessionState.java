package app.core;

/** Stand-in (stubs/) for the session states of Handler2. Only dead decompiled copies use it (CancelListener). */
public enum SessionState {
    CANCELLED
}
