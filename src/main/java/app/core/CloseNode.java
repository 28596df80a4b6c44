package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.Close under the name SmsLogScreens uses. */
public final class CloseNode {
    /**
     * The same singleton as PathNode.Close.INSTANCE, which ends the current subpath at its start
     * point.
     */
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private CloseNode() {
    }
}
