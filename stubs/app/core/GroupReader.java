package app.core;

/**
 * Stand-in (stubs/) for the runtime's SlotReader fields Options' dead copy reads (current group,
 * group end, parent group). Only dead decompiled copies use it.
 */
public final class GroupReader {
    public int currentGroup;
    public int groupEnd;
    public int parentGroup = -1;

    /** Moves the reader past the end of the current group. */
    public void skipToEnd() {
        this.currentGroup = this.groupEnd;
    }
}
