package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The send icon, built once by SmsLogScreens.ThreadDetails (like the library's lazy icon fields). */
public final class SendIcon {
    /**
     * Null until the first build; later reads reuse that instance.
     */
    public static ImageVector cached;

    private SendIcon() {
    }
}
