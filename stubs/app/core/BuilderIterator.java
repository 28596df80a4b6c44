/* Stand-in for the persistent-map builder's base iterator (PersistentHashMapBuilderBaseIterator, private fields); only the dead decompiled copy MapEntryState uses it. */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the builder's keys; path[pathIndex] holds the keys and the position of the next one. */
public class BuilderIterator implements Iterator {
    public final MapBuilder builder;
    public final PathNode[] path = {new PathNode()};
    public int pathIndex;
    public boolean hasNext;
    public int expectedModCount;

    public BuilderIterator(MapBuilder builder) {
        this.builder = builder;
        this.expectedModCount = builder.modCount;
        PathNode node = path[0];
        // This copies the keys once. With no remove() here, Iterator's default throws, unlike the
        // library's builder iterator, which removes the last key returned.
        node.buffer = builder.keySet().toArray();
        hasNext = node.buffer.length > 0;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (builder.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        PathNode node = path[pathIndex];
        Object key = node.buffer[node.index++];
        hasNext = node.index < node.buffer.length;
        return key;
    }

    /** Rebuilds the path after a change so that key is the next one returned. */
    public void resetPath(int keyHash, Object root, Object key, int shift) {
        PathNode node = path[0];
        node.buffer = builder.keySet().toArray();
        node.index = 0;
        while (node.index < node.buffer.length && !java.util.Objects.equals(node.buffer[node.index], key)) {
            node.index++;
        }
        pathIndex = 0;
        hasNext = node.index < node.buffer.length;
    }
}
