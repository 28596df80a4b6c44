package app.core;

/**
 * Stand-in (stubs/) for kotlinx.serialization's JsonElementMarker (its isUnmarkedNull setter is
 * private) as PairAction's dead copy writes it. Only dead decompiled copies use it.
 */
public final class DecoderState {
    public boolean unmarkedNull;
}
