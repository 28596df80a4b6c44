/*
 * Passes each dispatched node event straight to its delegate, which must be set before dispatch.
 */
package app.core;

public final class EventForwarder extends NodeBase implements EventSink {
    public ServerMapper delegate;

    @Override
    public final void dispatchEvent(NodeEvent event) {
        this.delegate.accept(event);
    }
}
