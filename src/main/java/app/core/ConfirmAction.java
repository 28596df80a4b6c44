package app.core;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ru.galsaza.smkconnect.MainActivity;

/**
 * The confirm button of the shell's confirmation dialogs: kind 0 logs out (target is the
 * MainController), kind 1 stops the service and closes the app (target is the context); both
 * close the dialog.
 */
public final class ConfirmAction extends Lambda implements SnapshotScope, Action {
    public final Object target;
    public final MutableState shown;
    public final int kind;

    public ConfirmAction(Object target, MutableState shown, int kind) {
        super(0);
        this.target = target;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden before the action runs, so it is already closed even if logout or
        // the exit throws.
        this.shown.setValue(Boolean.FALSE);
        // Kind 0 casts target to MainController without a check. Any other kind treats target as a
        // context and does nothing unless it is an Activity.
        if (this.kind == 0) {
            ((MainController) this.target).logout();
        } else if (this.target instanceof MainActivity) {
            ((MainActivity) this.target).stopServiceAndExit();
        } else if (this.target instanceof Activity) {
            ((Activity) this.target).finish();
        }
        return Unit.INSTANCE;
    }
}
