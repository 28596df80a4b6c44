/* Stand-in for Compose's Brush as the paragraph copy paints with it; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public interface BrushSpec {
}
