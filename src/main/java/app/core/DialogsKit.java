package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Host of the module-link dialog. */
public final class DialogsKit {
    private DialogsKit() {
    }

    /**
     * Shown while a channel links an XLX module (CallSource.active): a spinner and the channel's
     * last status message; "Закрыть" hides it.
     */
    public static void linkDialog(MainController controller, Function0 onDismiss, Composer composer, int changed) {
        // collectAsState subscribes during composition, so the dialog recomposes with each new
        // status. Only the primary link's status is shown.
        State status = StateKit.collectAsState(controller.primaryLink.statusMessage, composer);
        ShellUi.alertDialog(onDismiss, new LinkDialogContent((String) status.getValue(), onDismiss), composer, 0);
    }
}
