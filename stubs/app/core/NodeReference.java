package app.core;

/**
 * Stand-in (stubs/) for an R8-merged reference that DispatchTask's dead copy (kind 27) resolves
 * through NodeTraversal (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class NodeReference {
    /** The referenced object. */
    public abstract Object resolve();
}
