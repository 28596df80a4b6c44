package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Flag and selection changes of the SMS screens: kind 1 opens the contact picker, 6 closes it; 2
 * closes a thread row's menu, 3 the screen's menu; 4 (system back) and 5 (back arrow) close the
 * open thread; ScreenContent2's flags (StateCallback, ValueCallback): 8 opens a thread's menu, 9
 * closes it, 19 toggles the server list, 25 shows the licence.
 */
public class StateResetAction extends Lambda implements SnapshotScope {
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
            case 8:
            case 25:
                // Kinds 1, 8 and 25 open their flag.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // The state must hold a Boolean; null throws on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
            case 5:
                // Null means no thread is open.
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Kinds 2, 3, 6 and 9, and any unknown kind, write FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
