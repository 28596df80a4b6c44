/* Stand-in for Compose's DrawContext (its size and canvas; DrawScopeExtensions) and the entry that ResourceLookup.getValue returns (ResourceDelegate): two readings of one name, one type; only dead decompiled copies use it. */
package app.core;

public class ContextEntry {
    public DrawCanvas canvas;
    /** The drawing area as a packed Size. */
    public long size;

    public long size() {
        return size;
    }
}
