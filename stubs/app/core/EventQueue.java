/* Stand-in for the library's event queue of PoolingEventDispatcher (Compose's MutableVector of interactions, whose constructor Java cannot call); only the dead decompiled copy PoolingEventDispatcher uses it. */
package app.core;

import java.util.ArrayDeque;

public final class EventQueue extends ArrayDeque {
}
