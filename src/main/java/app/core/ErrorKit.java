package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ExceptionsKt;

/** Throwable.addSuppressed and the info icon under the names PrefKeys uses. */
public final class ErrorKit {
    private ErrorKit() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // This is the same call Kotlin's use blocks make when closing fails after an earlier
        // exception.
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** The "about" icon of the overflow menu. */
    public static ImageVector infoIcon() {
        return AppIcons.INSTANCE.getInfo();
    }
}
