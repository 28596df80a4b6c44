/*
 * BaseWrapper around a Delegate, plus a shared SizedPool built with 11.
 */
package app.core;

public final class LazyWrapper extends BaseWrapper {
    public static final SizedPool DEFAULT_SIZE = new SizedPool(11);

    public LazyWrapper(Delegate delegate) {
        super(delegate);
    }
}
