/*
 * Size-bounded map that evicts by stored timestamp rather than by insertion order. put wraps each
 * value in a TimestampedValue, then removes entries until the size is back within maxSize.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache {
    public final LinkedHashMap map;
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        map = new LinkedHashMap();
    }

    public final void put(Object key, Object value) {
        map.put(key, new TimestampedValue(value));
        // Each pass removes the entry with the smallest timestamp; the strict comparison keeps the
        // earliest of equal timestamps, e.g. timestamps 5, 3, 3 remove the first 3. A maxSize of 0
        // removes the entry just added.
        while (map.size() > maxSize) {
            LinkedHashMap linkedHashMap = map;
            Iterator it = ((Iterable) linkedHashMap.entrySet()).iterator();
            // evict the entry with the smallest timestamp
            Object entry = null;
            if (it.hasNext()) {
                entry = it.next();
                if (it.hasNext()) {
                    long oldest = ((TimestampedValue) ((Map.Entry) entry).getValue()).timestamp;
                    do {
                        Object next = it.next();
                        long timestamp = ((TimestampedValue) ((Map.Entry) next).getValue()).timestamp;
                        if (oldest > timestamp) {
                            entry = next;
                            oldest = timestamp;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry eldest = (Map.Entry) entry;
            if (eldest != null) {
                linkedHashMap.remove(eldest.getKey());
            }
        }
    }
}
