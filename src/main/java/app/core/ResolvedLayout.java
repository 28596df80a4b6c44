package app.core;

/** The result LayoutResolver.resolve returns; no member of it is read. */
public interface ResolvedLayout {
}
