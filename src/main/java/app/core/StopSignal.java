/*
 * A CancellationException that ends a flow collection early and carries a FlowCollector in owner.
 * owner is transient, so it is not serialized. fillInStackTrace leaves an empty stack trace, which
 * keeps each throw cheap.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class StopSignal extends CancellationException {

    public final transient FlowCollector owner;

    public StopSignal(FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.owner = collector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
