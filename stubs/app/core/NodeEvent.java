/* Stand-in for the event type of EventSink (identity not settled by the code); only the dead decompiled copy EventForwarder uses it. */
package app.core;

public class NodeEvent {
}
