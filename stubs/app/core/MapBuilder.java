/* Stand-in for the persistent-map builder (PersistentHashMapBuilder, private fields); only the dead decompiled copy MapEntryState uses it. */
package app.core;

import java.util.LinkedHashMap;

public class MapBuilder extends LinkedHashMap {
    /** The map's root node; this stand-in is its own root. */
    public Object root = this;
    /** Counts structural changes (keys added or removed). */
    public int modCount;

    @Override
    public Object put(Object key, Object value) {
        if (!containsKey(key)) {
            modCount++;
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        if (containsKey(key)) {
            modCount++;
        }
        return super.remove(key);
    }
}
