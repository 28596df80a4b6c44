/*
 * Component subtype that accepts a ListenerCallback through registerListener.
 */
package app.core;

public interface Listenable extends Component {
    void registerListener(ListenerCallback callback);
}
