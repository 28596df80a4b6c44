package app.core;

/**
 * Stand-in (stubs/) for Compose's text input service (TextInputServiceAndroid / InputMethodManagerImpl)
 * as DispatchTask's dead copy (kinds 9 and 17) reads it: its view and current session, which the
 * library keeps private. Only dead decompiled copies use it.
 */
public abstract class ViewBundle {
    public Object view;
    public Object session;
}
