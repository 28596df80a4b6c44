package app.core;

/** What a LazyWrapper wraps; LazyWrapper calls no member of it. */
public interface Delegate {
}
