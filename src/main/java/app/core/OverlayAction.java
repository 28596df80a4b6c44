package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The SMS screen's thread callback: true while a thread is open, which hides the top bar and the
 * navigation bar (the overlay flag of the main shell).
 */
public final class OverlayAction extends Lambda implements ServerMapper {
    public final MutableState overlayOpen;

    public OverlayAction(Object overlayOpen) {
        super(1);
        // The cast fails at construction when the argument is not a MutableState.
        this.overlayOpen = (MutableState) overlayOpen;
    }

    @Override
    public final Object invoke(Object open) {
        // Anything other than Boolean TRUE, including null, is stored as false.
        this.overlayOpen.setValue(Boolean.TRUE.equals(open));
        return Unit.INSTANCE;
    }
}
