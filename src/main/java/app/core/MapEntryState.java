/*
 * Map entry used while iterating a map builder. It holds its own current value, and setValue also
 * writes through to the builder while keeping the owner's iterator valid.
 */
package app.core;

import java.util.NoSuchElementException;

public final class MapEntryState extends AbstractMapEntry {
    public Object currentValue;
    public final MapOwner map;

    public MapEntryState(MapOwner map, Object key, Object value) {
        super(key, value);
        this.map = map;
        this.currentValue = value;
    }

    @Override
    public final Object getValue() {
        return currentValue;
    }

    @Override
    public final Object setValue(Object obj) {
        Object oldValue = currentValue;
        currentValue = obj;
        BuilderIterator iterator = (BuilderIterator) this.map.iterator;
        MapBuilder builder = iterator.builder;
        Object key = this.key;
        if (builder.containsKey(key)) {
            boolean hasNext = iterator.hasNext;
            if (hasNext) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                // Запись меняет структуру — путь итератора строится заново от текущего ключа
                PathNode node = iterator.path[iterator.pathIndex];
                Object currentKey = node.buffer[node.index];
                builder.put(key, obj);
                // A null current key is hashed as 0 when the path is rebuilt.
                iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
            } else {
                builder.put(key, obj);
            }
            // Syncing expectedModCount with the builder after the put stops the iterator from
            // treating this write as a concurrent change. If the key has left the builder, only
            // the local value changes.
            iterator.expectedModCount = builder.modCount;
        }
        return oldValue;
    }
}
