package app.core;

import androidx.compose.runtime.MutableState;

/** Server card radio options: kind 13 picks group calls, 14 private calls (ToggleAction's). */
public final class StateToggle extends ToggleAction {
    public StateToggle(MutableState state, int kind) {
        // All behaviour lives in ToggleAction, keyed by kind.
        super(state, kind);
    }
}
