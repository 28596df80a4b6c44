/* Stand-in for Compose's WindowInfo with its focus flag; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public interface FocusWindowState extends WindowState {
    boolean isWindowFocused();
}
