package app.core;

/**
 * Stand-in (stubs/) for an R8-merged lazily built entry that DispatchTask's dead copy (kind 26)
 * creates from its value with its factory (its library identity is not settled). Only dead
 * decompiled copies use it.
 */
public abstract class LazyEntry {
    public Factory factory;
    public Object value;

    /** Builds the entry's result from the entry and its value. */
    public interface Factory {
        Object create(LazyEntry entry, Object value);
    }
}
