/* Stand-in for Compose's DrawStyle as drawPathWithDefaults takes it; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public class PathPaintStyle extends PaintStyle {
}
