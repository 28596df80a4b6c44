package app.core;

import androidx.compose.runtime.MutableState;

/** Flag changes of ScreenContent2: kind 8 opens a thread's menu (delete dialog), kind 9 closes it (StateResetAction's). */
public final class StateCallback extends StateResetAction {
    public StateCallback(MutableState state, int kind) {
        // All behaviour lives in StateResetAction: kind 8 sets TRUE, and kind 9 falls to its
        // default of FALSE.
        super(state, kind);
    }
}
