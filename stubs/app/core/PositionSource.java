package app.core;

/**
 * Stand-in (stubs/) for the layout coordinates ValueSupplier's dead copy maps to the root (the
 * library member is name-mangled for its Offset). Only dead decompiled copies use it.
 */
public interface PositionSource {
    /** The packed root offset of the packed local offset. */
    long toRootOffset(long localOffset);
}
