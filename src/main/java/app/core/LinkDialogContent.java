package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The module-link dialog's card: spinner, title, status line and a close button. */
public final class LinkDialogContent extends Lambda implements Function2 {
    public final String status;
    public final Function0 onClose;

    public LinkDialogContent(String status, Function0 onClose) {
        super(2);
        this.status = status;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes changed 0 rather than the incoming flags, so the dialog body compares status and
        // onClose itself.
        ShellUi.progressDialogBody("Подключение модуля XLX", this.status, this.onClose, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
