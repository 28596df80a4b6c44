/* Stand-in for Compose's WindowInfo as the text-field copy holds it; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

/**
 * Empty, unlike Compose's WindowInfo, which reports whether the window is focused.
 */
public interface WindowState {
}
