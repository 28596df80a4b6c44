package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** Path nodes under the names LoginContent uses. */
public final class PathCommands {
    /**
     * Close is a singleton node, so reusing it across paths adds no state.
     */
    public static final PathNode close = PathNode.Close.INSTANCE;

    private PathCommands() {
    }
}
