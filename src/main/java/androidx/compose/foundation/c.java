package androidx.compose.foundation;

import app.core.jy;
import app.core.nx;
import app.core.qx;

public abstract class c {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final qx a(qx modifier, boolean enabled, jy interactionSource) {
        // When disabled, nx.a is appended instead of a focusable element.
        return modifier.e(enabled ? new FocusableElement(interactionSource) : nx.a);
    }
}
