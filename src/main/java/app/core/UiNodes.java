package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names LoginContent uses. */
public final class UiNodes {
    public static final NodeFactory constructor = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    /**
     * setLocalMap wraps the resolved-composition-locals setter and setKeyHash the composite key
     * hash setter; only the names differ.
     */
    public static final NodeSetter setLocalMap = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private UiNodes() {
    }
}
