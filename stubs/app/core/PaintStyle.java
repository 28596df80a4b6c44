/* Stand-in for Compose's DrawStyle; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public abstract class PaintStyle {
}
