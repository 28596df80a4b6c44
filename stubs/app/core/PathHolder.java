/* Stand-in for Compose's AndroidPath (its platform path and scratch rect/radii are private); only dead decompiled copies (PathShapes, DrawScopeExtensions) use it. */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

public class PathHolder implements PathShapes {
    public final Path path;
    public RectF rect;
    public float[] radii;

    public PathHolder(Path path) {
        this.path = path;
    }
}
