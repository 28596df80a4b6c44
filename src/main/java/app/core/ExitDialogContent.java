package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The exit confirmation (kind 1): "Выйти" stops the service and closes the app. */
public final class ExitDialogContent extends Lambda implements Function2 {
    public final AppColors colors;
    public final Context context;
    public final MutableState shown;
    public final int kind;

    public ExitDialogContent(AppColors colors, Context context, Object shown, int kind) {
        super(2);
        this.colors = colors;
        this.context = context;
        // The cast happens here, so a value that is not a MutableState fails at construction, not
        // at a button click.
        this.shown = (MutableState) shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Confirm runs ConfirmAction kind 1 and cancel runs StateAction kind 4, both on the same
        // shown state.
        ShellUi.confirmDialogBody("Закрыть приложение?", "Связь будет остановлена до следующего запуска.", "Выйти",
                new ConfirmAction(this.context, this.shown, 1), "Отмена", new StateAction(this.shown, 4), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
