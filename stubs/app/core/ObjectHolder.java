package app.core;

/**
 * Stand-in (stubs/) for an R8-merged holder created by CompositionLocalDefault's dead copy (its
 * default id). Only dead decompiled copies use it.
 */
public final class ObjectHolder {
    public Object value;
}
