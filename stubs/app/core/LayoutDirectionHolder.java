/* Stand-in for Compose's LayoutDirection as DrawScopeExtensions returns it; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public enum LayoutDirectionHolder {
    Ltr,
    Rtl
}
