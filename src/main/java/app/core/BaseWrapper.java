package app.core;

/** Base of LazyWrapper: holds the wrapped delegate. */
public abstract class BaseWrapper {
    /**
     * delegate is final and assigned only in the constructor. It is not checked, so it may be
     * null.
     */
    public final Delegate delegate;

    public BaseWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
