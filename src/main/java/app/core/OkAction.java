package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The message box's OK: clears the message state, which closes the box. */
public final class OkAction extends Lambda implements SnapshotScope {
    public final int kind;
    public final MutableState state;

    public OkAction(MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Null is the closed state. The write goes through the snapshot, so readers of state
        // recompose.
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
