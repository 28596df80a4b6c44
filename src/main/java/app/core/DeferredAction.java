/*
 * A deferred UI action implementing Action, whose invoke runs the branch selected by kind; the
 * three Object fields change meaning with the kind. Kinds 0 and 1, and any kind other than 2,
 * launch a coroutine task on the owner scope with the controller as subject. Kind 2 works
 * synchronously on the clipboard. Callers such as AccountScreen remember one instance and invoke
 * it on click.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class DeferredAction implements Action {
    /**
     * 0 is a scoped state task, 1 a context-scope state task, 2 a clipboard copy, and any other
     * value a text task with extra as the message.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object extra;

    public DeferredAction(Object owner, Object subject, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainController controller = (MainController) this.subject;
                MutableState state = (MutableState) this.extra;
                ScopedStateTask task = new ScopedStateTask(controller, state, null);
                Coroutines.launch((CoroutineScope) this.owner, null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MainController controller = (MainController) this.subject;
                MutableState state = (MutableState) this.extra;
                ContextStateTask task = new ContextStateTask(controller, state, null);
                Coroutines.launch((ContextScope) this.owner, null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                // Copies the DMR ID to the clipboard and reports it through the status state
                ServerInfo info = (ServerInfo) this.subject;
                // Throws if info is null. AccountScreen builds this kind only while the shown DMR
                // ID is positive, so info is present then.
                CommonUi.checkNotNull(info);
                String text = String.valueOf(info.dmrId);
                // Plain text with empty span and paragraph style lists.
                AnnotatedString annotated = new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                ((ClipboardManager) this.owner).setText(annotated);
                ((MutableState) this.extra).setValue("Скопировано");
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) this.extra;
                MainController controller = (MainController) this.subject;
                ControllerTextTask task = new ControllerTextTask(controller, message, null);
                Coroutines.launch((CoroutineScope) this.owner, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
