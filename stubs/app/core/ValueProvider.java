package app.core;

/**
 * Stand-in (stubs/) for an R8-merged value provider DispatchTask's dead copy (kind 6) asks (its
 * library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class ValueProvider {
    /** The provided value. */
    public abstract Object provide();
}
