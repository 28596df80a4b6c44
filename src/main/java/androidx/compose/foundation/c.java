package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public abstract class c {
    static {
        // FocusableKt creates its FocusableInNonTouchModeElement when it is first used.
    }

    public static final Modifier a(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        // When disabled, Modifier.Companion is appended instead of a focusable element.
        return modifier.then(enabled ? new FocusableElement(interactionSource) : Modifier.Companion);
    }
}
