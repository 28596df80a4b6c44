package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Dialog content: a scrolling card around a content function (composer, changed). */
public final class DialogBody extends Lambda implements Function2 {
    public final Function2 content;

    public DialogBody(Function2 content) {
        super(2);
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed value is dropped and 0 is passed, so scrollingDialogBody always
        // checks content itself.
        ShellUi.scrollingDialogBody(this.content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
