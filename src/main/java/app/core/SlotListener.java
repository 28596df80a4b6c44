package app.core;

/** The listener attached to a ScopedSlot later; ScopedSlot calls no member of it. */
public interface SlotListener {
}
