package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The send button of a thread: sends the draft over DMR to the thread's number (the controller also
 * stores it in the SMS log) and clears the draft. Does nothing while sending is not allowed.
 */
public final class SendMessageAction extends Lambda implements SnapshotScope {
    public final boolean canSend;
    public final View view;
    public final MainController container;
    public final int destinationId;
    public final MutableState draft;

    public SendMessageAction(boolean canSend, View view, MainController container, int destinationId, MutableState draft) {
        super(0);
        this.canSend = canSend;
        this.view = view;
        this.container = container;
        this.destinationId = destinationId;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        if (!this.canSend) {
            return Unit.INSTANCE;
        }
        // The text is trimmed before sending; the draft is cleared only after sendSms returns, so
        // a throw there keeps it.
        String text = ((String) this.draft.getValue()).trim();
        this.container.sendSms(this.destinationId, text);
        this.draft.setValue("");
        // Haptic feedback fires only after a send; the disabled path returns without any feedback.
        this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        return Unit.INSTANCE;
    }
}
