package app.core;

import java.util.List;

/**
 * Stand-in (stubs/) for the runtime's Pending (a private class in Composer.kt) as DispatchTask's
 * dead copy (kind 21, its keyMap) reads it: its key infos. Only dead decompiled copies use it.
 */
public abstract class PendingGroup {
    public List keyInfos;
}
