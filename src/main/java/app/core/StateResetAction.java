package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Flag and selection changes of the SMS screens: kind 1 opens the contact picker, 6 closes it; 2
 * closes a thread row's menu, 3 the screen's menu; 4 (system back) and 5 (back arrow) close the
 * open thread.
 */
public final class StateResetAction extends Lambda implements SnapshotScope {
    public final MutableState state;
    public final int kind;

    public StateResetAction(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
