package app.core;

import kotlin.Unit;

/**
 * Stand-in (stubs/) for an R8-merged one-argument lambda (the popup content's size callback) of
 * Options' dead copy; it keeps the last value it was given. Only dead decompiled copies use it.
 */
public final class PlacementCallback implements ServerMapper {
    public final Object target;
    public final int kind;
    public Object lastValue;

    public PlacementCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.lastValue = value;
        return Unit.INSTANCE;
    }
}
