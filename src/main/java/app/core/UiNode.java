package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the name AccountScreen uses. */
public final class UiNode {
    /**
     * Kotlin companions are singletons, so this is the object ComposeUiNode.Companion itself.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
