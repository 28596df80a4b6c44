package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Server card radio options: kind 13 picks group calls, 14 private calls. */
public final class StateToggle extends Lambda implements SnapshotScope {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
