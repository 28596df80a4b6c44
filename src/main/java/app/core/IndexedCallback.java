package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks of ScreenContent2: kind 4 the server picker button (toggles the list, with a key
 * feedback on the view); kind 7 the delete confirmation (closes the dialog, then runs the
 * caller's confirm callback).
 */
public final class IndexedCallback extends Lambda implements SnapshotScope {
    public final Object target;
    public final int kind;
    public final MutableState state;

    public IndexedCallback(Object target, int kind, MutableState state) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 4 takes the confirm path, not just 7.
        switch (this.kind) {
            case 4:
                ((View) this.target).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Toggles the state, which must already hold a Boolean or the cast fails.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Closing first means the dialog state is already false when the callback runs,
                // even if the callback throws.
                this.state.setValue(Boolean.FALSE);
                ((SnapshotScope) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
