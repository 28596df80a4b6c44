/* Stand-in for Compose's ColorFilter as the draw calls take it; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

import androidx.compose.ui.graphics.ColorFilter;

public class ColorFilterHolder {
    public final ColorFilter filter;

    public ColorFilterHolder(ColorFilter filter) {
        this.filter = filter;
    }
}
