/* Stand-in for Compose's Brush as CanvasScope.drawRoundRect takes it; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public interface ShapeBrush {
}
