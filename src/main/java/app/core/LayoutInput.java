package app.core;

/** The input LayoutResolver.resolve takes; no member of it is read. */
public interface LayoutInput {
}
