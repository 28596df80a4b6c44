package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A click that calls the controller; kind says which: 1 closes the module-link dialog, 2 accepts
 * the user agreement, 3 dismisses the message box, 4 loads the account data again.
 */
public final class ControllerAction extends Lambda implements SnapshotScope, Action {
    public final MainController controller;
    public final int kind;

    public ControllerAction(MainController controller, int kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainController controller = this.controller;
        // Kinds outside 1 to 4, including 0, do nothing.
        switch (this.kind) {
            case 1:
                // Both links are cleared, not just the primary, so the dialog closes whichever
                // link set its flag.
                controller.primaryLink.active.setValue(Boolean.FALSE);
                controller.secondaryLink.active.setValue(Boolean.FALSE);
                break;
            case 2:
                controller.acceptEula();
                break;
            case 3:
                controller.dismissMessage();
                break;
            case 4:
                controller.refreshSession();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
