package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The logout confirmation (kind 0): "Выйти" logs out, "Отмена" closes the dialog. */
public final class LogoutDialogContent extends Lambda implements Function2 {
    public final AppColors colors;
    public final MainController controller;
    public final MutableState shown;
    public final int kind;

    public LogoutDialogContent(AppColors colors, MainController controller, Object shown, int kind) {
        super(2);
        this.colors = colors;
        this.controller = controller;
        // Cast here, so a wrong state type fails at construction rather than on a tap.
        this.shown = (MutableState) shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The confirm action performs the logout; the cancel action closes the dialog through the
        // shown state.
        ShellUi.confirmDialogBody("Выйти из аккаунта?", "Связь будет остановлена, сохранённый вход удалён с устройства.", "Выйти",
                new ConfirmAction(this.controller, this.shown, 0), "Отмена", new StateAction(this.shown, 3), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
