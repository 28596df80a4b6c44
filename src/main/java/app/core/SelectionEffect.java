package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

/**
 * The effect of the SMS screen's selection (a LaunchedEffect block): tells the parent whether a
 * thread is open (the parent hides its bars then). The last constructor argument is the completion
 * slot of the decompiled suspend lambda.
 */
public final class SelectionEffect extends Lambda implements ContentFunction {
    public final ServerMapper onThreadOpen;
    public final MutableState destinationId;

    /**
     * completion is not stored; the block runs to the end without suspending.
     */
    public SelectionEffect(ServerMapper onThreadOpen, MutableState destinationId, Continuation completion) {
        super(2);
        this.onThreadOpen = onThreadOpen;
        this.destinationId = destinationId;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Passes true while a destination is selected and false once it is cleared, so the
        // parent's bars follow each change.
        this.onThreadOpen.invoke(Boolean.valueOf(this.destinationId.getValue() != null));
        return Unit.INSTANCE;
    }
}
