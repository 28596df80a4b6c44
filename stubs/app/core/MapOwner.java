/* Stand-in for the persistent-map builder's entries iterator, owner of the entry (private fields); only the dead decompiled copy MapEntryState uses it. */
package app.core;

import java.util.Iterator;

public class MapOwner {
    public final Iterator iterator;

    public MapOwner(Iterator iterator) {
        this.iterator = iterator;
    }
}
