package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A click that changes one piece of screen state; kind says which and how. Each screen group adds
 * the cases of the kinds its screens create.
 */
public final class StateAction extends Lambda implements SnapshotScope, Action {
    public final int kind;
    public final Object state;

    /**
     * The argument order is state, then kind, the reverse of StateResetAction's.
     */
    public StateAction(Object state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // An unknown kind changes nothing.
        switch (this.kind) {
            case 1: {
                // Login form: ticks or unticks the agreement box.
                MutableState agreed = (MutableState) this.state;
                // The state must hold a Boolean; a null value throws on unboxing.
                agreed.setValue(Boolean.valueOf(!((Boolean) agreed.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 2:
                // Login form: the licence link opens the licence text.
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                // Account card: "Выйти из аккаунта" opens the logout confirmation.
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
            case 23: {
                // Air tab: the VOL (22) and MIC (23) chips show or hide their slider.
                MutableState shown = (MutableState) this.state;
                shown.setValue(Boolean.valueOf(!((Boolean) shown.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            // Main shell (PrefKeys.MainContent):
            case 3:
            case 4:
            case 13:
                // Closes the logout (3), exit (4) or about (13) dialog.
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
                // Hides the battery prompt (5) or the update offer (6); opens about (10), the
                // logout confirmation (11) or the exit confirmation (12).
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                // System back on another tab returns to air.
                ((MutableState) this.state).setValue("air");
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.state).setValue("sms");
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.state).setValue("more");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
