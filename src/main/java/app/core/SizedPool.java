package app.core;

/** A pool description holding only its size (LazyWrapper.DEFAULT_SIZE). */
public final class SizedPool {
    public final int size;

    /**
     * size is stored unchecked; zero or a negative value is accepted.
     */
    public SizedPool(int size) {
        this.size = size;
    }
}
