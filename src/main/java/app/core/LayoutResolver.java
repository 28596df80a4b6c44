/*
 * Single-method contract that turns a LayoutInput into a ResolvedLayout.
 */
package app.core;

public interface LayoutResolver {
    ResolvedLayout resolve(LayoutInput input);
}
