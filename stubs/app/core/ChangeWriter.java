package app.core;

/**
 * Stand-in (stubs/) for the runtime's ComposerChangeListWriter as Options' dead copy uses it.
 * Only dead decompiled copies use it.
 */
public final class ChangeWriter {
    public final ChangeQueue changes = new ChangeQueue();

    /** Writes pending moves and node ups; this stand-in keeps none. */
    public void flush(boolean all) {
    }
}
