package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names AccountScreen uses. */
public final class NodeSetters {
    /**
     * The field is typed as NodeConstructor. NodeFactoryForward implements both factory
     * interfaces, so NodeOps uses the same class.
     */
    public static final NodeConstructor CONSTRUCTOR = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    /**
     * SET_LOCAL_MAP and SET_LOCALS below wrap the same setter in separate objects.
     */
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }

    // Options
    public static final NodeSetter SET_LOCALS = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
}
