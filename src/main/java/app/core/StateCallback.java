package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Flag changes of ScreenContent2: kind 8 opens a thread's menu (delete dialog), kind 9 closes it. */
public final class StateCallback extends Lambda implements SnapshotScope {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
