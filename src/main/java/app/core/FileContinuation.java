/*
 * Continuation object for MainController.downloadUpdate. On resume it keeps the incoming value in
 * pendingValue, flags state with its sign bit and calls downloadUpdate again with itself. The
 * suspended download then carries on from where it stopped.
 */
package app.core;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public int state;
    public final MainController owner;
    public Object pendingValue;
    public File outputFile;
    public MainController resultSink;
    public FileContinuation(final MainController owner, final Continuation<Object> continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object pendingValue) {
        this.pendingValue = pendingValue;
        state |= Integer.MIN_VALUE;
        return this.owner.downloadUpdate(this);
    }
}
