/*
 * Supplies two callbacks for a dialog window, picked by kind: kind 0 shows the window when its
 * effect starts, and any other kind handles a back press.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;

public final class DialogAction<EffectScope extends DisposableEffectScope, BackCallback extends OnBackPressedCallback> extends Lambda implements ServerMapper {
    public final int kind;
    public final DialogWindow dialog;

    public DialogAction(DialogWindow dialogWindow, int i) {
        super(1);
        this.kind = i;
        this.dialog = dialogWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EffectScope effectScope = (EffectScope) obj;
                DialogWindow window = this.dialog;
                window.show();
                // The returned action is what the effect runs on disposal, built from the same
                // window.
                return new DisposeAction(2, window);
            default:
                BackCallback callback = (BackCallback) obj;
                DialogWindow backWindow = this.dialog;
                // A back press becomes a dismiss request only when the dialog's properties allow
                // it; otherwise nothing happens.
                if (backWindow.properties.dismissOnBackPress) {
                    backWindow.onDismissRequest.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
