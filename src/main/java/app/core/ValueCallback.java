package app.core;

import androidx.compose.runtime.MutableState;

/** Flag changes of ScreenContent2: kind 19 toggles the server list, kind 25 shows the licence (StateResetAction's). */
public final class ValueCallback extends StateResetAction {
    public ValueCallback(MutableState state, int kind) {
        // All behaviour comes from StateResetAction; kind selects which flag change runs.
        super(state, kind);
    }
}
