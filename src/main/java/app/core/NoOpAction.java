package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** A click that does nothing (kind 7: the dialog scrim swallows taps meant for the content below). */
public final class NoOpAction extends Lambda implements SnapshotScope, Action {
    public final int kind;

    public NoOpAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Does nothing for every kind, so a tap ends here without side effects.
        return Unit.INSTANCE;
    }
}
