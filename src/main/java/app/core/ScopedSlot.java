/*
 * Stores a key and a value owned by a SlotOwner at a mutable index. The listener stays null until
 * it is assigned after construction.
 */
package app.core;

public final class ScopedSlot {
    public SlotListener listener;
    public final SlotOwner owner;
    public final Object key;
    public final Object value;
    public int index;

    public ScopedSlot(SlotOwner owner, int index, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
