package app.core;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Window-insets padding modifiers under the name SmsLogScreens uses. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier statusBarsPadding(Modifier modifier) {
        // Pads the content by the window's status bar insets.
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
