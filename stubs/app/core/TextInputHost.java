package app.core;

/**
 * Stand-in (stubs/) for Compose's InputMethodManagerImpl as DispatchTask's dead copy (kind 10) reads
 * it: its view, which the library keeps private. Only dead decompiled copies use it.
 */
public abstract class TextInputHost {
    public Object view;
}
