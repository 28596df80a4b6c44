package app.core;

import java.util.concurrent.CancellationException;

public final class StopSignal extends CancellationException {

    public final transient Collector owner;

    public StopSignal(Collector collector) {
        super("Flow was aborted, no more elements needed");
        this.owner = collector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
