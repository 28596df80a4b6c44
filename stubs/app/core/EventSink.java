/* Stand-in for the library node interface whose events EventForwarder receives (identity not settled by the code); only the dead decompiled copy EventForwarder uses it. Kotlin code sees the typealias EventSink of LibraryInternals.kt instead. */
package app.core;

public interface EventSink {
    void dispatchEvent(NodeEvent event);
}
