package app.core;

import kotlin.Unit;

/** Forwards to kotlin.Unit. */
public final class UnitResult {
    /**
     * The same object as UnitValue.INSTANCE, returned wherever Kotlin expects Unit.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
