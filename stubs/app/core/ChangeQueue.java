package app.core;

import java.util.ArrayDeque;

/**
 * Stand-in (stubs/) for the runtime's ChangeList (its operation stack) as Options' dead copy uses
 * it. Only dead decompiled copies use it.
 */
public final class ChangeQueue {
    public final ArrayDeque<Object> operations = new ArrayDeque<>();
}
