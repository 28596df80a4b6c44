package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

/**
 * The effect of an open thread (a LaunchedEffect block): marks its incoming messages read. The
 * last constructor argument is the completion slot of the decompiled suspend lambda; each run gets
 * its continuation from invoke.
 */
public final class ThreadOpenedEffect extends Lambda implements ContentFunction {
    public final MainController container;
    public final String serverId;
    public final int destinationId;

    public ThreadOpenedEffect(MainController container, String serverId, int destinationId, Continuation completion) {
        super(2);
        this.container = container;
        this.serverId = serverId;
        this.destinationId = destinationId;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Returns markThreadRead's result unchanged. When it suspends, the suspended marker goes
        // back to the effect's coroutine, which is resumed through continuation.
        return SmsScreens.markThreadRead(this.container, this.serverId, this.destinationId, (Continuation) continuation);
    }
}
