package app.core;

/**
 * Stand-in (stubs/) for an R8-merged holder whose value DispatchTask's dead copy (kind 2) clears
 * (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class ValueSlot {
    public Object value;
}
