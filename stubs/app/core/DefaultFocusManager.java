package app.core;

/**
 * Stand-in (stubs/) for an R8-merged default object of CompositionLocalDefault's dead copy (id 10;
 * its library identity is not settled). Only dead decompiled copies use it.
 */
public final class DefaultFocusManager {
    public static final DefaultFocusManager INSTANCE = new DefaultFocusManager();

    private DefaultFocusManager() {
    }
}
