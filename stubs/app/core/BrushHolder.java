/* Stand-in for Compose's Brush as the rect and path draws take it; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public interface BrushHolder {
}
