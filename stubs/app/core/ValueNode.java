package app.core;

/**
 * Stand-in (stubs/) for an R8-merged node whose current value DispatchTask's dead copy (kind 18)
 * reads (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class ValueNode {
    /** The node's current value. */
    public abstract Object currentValue();
}
