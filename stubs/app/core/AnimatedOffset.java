package app.core;

/**
 * Stand-in (stubs/) for the R8-merged value DispatchTask's dead copy (kind 7) builds from an
 * OffsetSource and a start offset (its library identity is not settled). Only dead decompiled
 * copies use it.
 */
public final class AnimatedOffset {
    public final OffsetSource source;
    public final float offset;

    public AnimatedOffset(OffsetSource source, float offset) {
        this.source = source;
        this.offset = offset;
    }
}
