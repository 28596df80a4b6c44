package app.core;

import kotlin.Unit;

/** Forwards to kotlin.Unit. */
public final class UnitValue {
    /**
     * The same object as UnitResult.INSTANCE, so identity checks between them hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
