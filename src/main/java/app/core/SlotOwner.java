package app.core;

/** The owner a ScopedSlot belongs to; ScopedSlot reads no member of it. */
public interface SlotOwner {
}
