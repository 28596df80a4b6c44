/* Stand-in for Compose's text LruCache (internal); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruStore {
    private final LinkedHashMap map;

    /** Keeps at most maxSize entries, dropping the least recently used. */
    public LruStore(final int maxSize) {
        this.map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
