package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update dialog's "Обновить"/"Повторить": clears the failure, shows the progress and starts
 * the download (ToggleLoadingJob, which clears the progress and sets the failure when it fails).
 */
public final class UpdateAction extends Lambda implements SnapshotScope {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState failed;
    public final MutableState downloading;
    public final MainController controller;

    public UpdateAction(CoroutineScope scope, MutableState failed, MutableState downloading, MainController controller, int kind) {
        // Arity 0: invoked with no arguments, as a click handler.
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.failed = failed;
        this.downloading = downloading;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Clear the old failure before showing progress, so a retry does not show both.
        this.failed.setValue(Boolean.FALSE);
        this.downloading.setValue(Boolean.TRUE);
        // From here the job owns both flags: it clears downloading and sets failed if the download
        // fails.
        UiJobs.startUpdateDownload(this.scope, this.controller, this.downloading, this.failed);
        return Unit.INSTANCE;
    }
}
