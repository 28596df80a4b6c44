package app.core;

/** A group description holding only its size (ObjectPools' two pools). */
public final class ResetGroup {
    /**
     * The size is final and set once, so a group never changes size after creation.
     */
    public final int size;

    public ResetGroup(int size) {
        this.size = size;
    }
}
