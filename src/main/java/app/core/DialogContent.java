package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The content of PrefKeys' scrim cards: kind 2 the battery prompt (ScreenContent case 2: first is
 * the allow action, onDismiss "later"), kind 3 the message box (first is the message).
 */
public final class DialogContent extends Lambda implements Function3 {
    public final Object first;
    public final int kind;
    public final Function0 onDismiss;

    public DialogContent(Object first, int kind, Function0 onDismiss) {
        super(3);
        this.first = first;
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        if (this.kind == 2) {
            // A new ScreenContent is built on each call. The composer is passed through untyped,
            // with changed 0.
            new ScreenContent(this.first, 2, this.onDismiss).invoke(composer, 0);
        } else {
            // Every kind other than 2 is treated as the message box, so first must be a String
            // here or the cast throws.
            ShellUi.messageBody((String) this.first, this.onDismiss, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
