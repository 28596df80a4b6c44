/* Stand-in for Compose's Fill draw style; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
