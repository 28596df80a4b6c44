/* Stand-in for a node iterator on the persistent-map builder iterator's path (private fields); only the dead decompiled copy MapEntryState uses it. */
package app.core;

public class PathNode {
    /** The node's keys. */
    public Object[] buffer;
    /** Index in buffer of the key the iterator returns next. */
    public int index;
}
