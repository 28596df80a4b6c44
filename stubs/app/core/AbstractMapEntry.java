/* Stand-in for the persistent-collections MapEntry (internal to Compose runtime, its key is a private field); only the dead decompiled copy MapEntryState uses it. */
package app.core;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    public final Object key;
    public final Object value;

    public AbstractMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** A plain entry is read-only. */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
