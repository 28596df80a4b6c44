package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name PrefKeys reads it. */
public final class NodeOpsHolder {
    /**
     * This is the same Companion object, so reading it adds no state of its own.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeOpsHolder() {
    }
}
