package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Dashboard chips: kind 19 picks group calls (private off), 20 private calls (private on), 21
 * opens or closes the contact directory; the server card's radio options (StateToggle) are kinds
 * 13 and 14 of the first two.
 */
public class ToggleAction extends Lambda implements LambdaGroup, SnapshotScope {
    public final MutableState state;
    public final int kind;

    public ToggleAction(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                // Kind 21 needs a Boolean already in state. A null value throws
                // NullPointerException on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any other kind leaves state unchanged.
            default:
                return Unit.INSTANCE;
        }
    }
}
