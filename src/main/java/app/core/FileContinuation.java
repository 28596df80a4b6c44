package app.core;

import java.io.File;

public final class FileContinuation extends Continuation2 {
    public int state;
    public final MainController owner;
    public Object pendingValue;
    public File outputFile;
    public MainController resultSink;
    public FileContinuation(final MainController owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object resume(final Object pendingValue) {
        this.pendingValue = pendingValue;
        state |= Integer.MIN_VALUE;
        return this.owner.downloadUpdate(this);
    }
}
