package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Audio chips that change a stored setting; kind 1 switches the RX AGC (rx_normalize). */
public final class ScopedStateAction extends Lambda implements SnapshotScope {
    public final CoroutineScope scope;
    public final MainController controller;
    public final MutableState state;
    public final int kind;

    public ScopedStateAction(CoroutineScope scope, MainController controller, MutableState state, int kind) {
        super(0);
        this.scope = scope;
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The state flips before saving, so the chip shows the new value at once while
                // saveAgc stores it in the given scope.
                boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                AirKt.saveAgc(this.scope, this.controller, enabled);
                return Unit.INSTANCE;
            }
            // Any kind other than 1 does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
