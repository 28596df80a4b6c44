package app.core;

/**
 * Stand-in (stubs/) for a boxed value class with a packed Long (its box is private to the library)
 * as the dead copies CompositionLocalDefault and DispatchTask build it. Only dead decompiled copies
 * use it.
 */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
