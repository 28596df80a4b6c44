package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update offer's card content: LoginContent variant 1 with the update, the card's coroutine
 * scope, the controller (it downloads and installs), "Позже", and the downloading flag, progress
 * and failure flag.
 */
public final class UpdateDialogContent extends Lambda implements Function3 {
    public final UpdateInfo info;
    public final AppColors colors;
    public final CoroutineScope scope;
    public final MainController controller;
    public final SnapshotScope onDismiss;
    public final MutableState downloading;
    public final MutableState progress;
    public final MutableState failed;

    public UpdateDialogContent(UpdateInfo info, AppColors colors, CoroutineScope scope, MainController controller, Object onDismiss,
            Object downloading, Object progress, Object failed) {
        // Arity 3: column scope, composer and changed flags, as Column content receives them.
        super(3);
        this.info = info;
        this.colors = colors;
        this.scope = scope;
        this.controller = controller;
        // A caller passing the wrong type fails here with ClassCastException, not later during
        // composition.
        this.onDismiss = (SnapshotScope) onDismiss;
        this.downloading = (MutableState) downloading;
        this.progress = (MutableState) progress;
        this.failed = (MutableState) failed;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The column scope and changed flags are dropped; passing 0 marks no argument as
        // unchanged.
        new LoginContent(this.info, this.colors, this.scope, this.controller, this.onDismiss, this.downloading, this.progress,
                this.failed).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
