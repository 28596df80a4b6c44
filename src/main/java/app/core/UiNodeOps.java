package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names AudioToggleRow and DashboardScreen use. */
public final class UiNodeOps {
    // AudioToggleRow
    public static final NodeFactory CONSTRUCTOR = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    /**
     * Each wrapper forwards to the runtime's own setter, so any name here applies the same update
     * to a node.
     */
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());
    // DashboardScreen
    public static final NodeFactory constructor = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    /**
     * Typed as SetterBlock, so NodeSetterForward must implement SetterBlock as well as NodeSetter.
     */
    public static final SetterBlock setMeasurePolicy = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final SetterBlock setLocals = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final SetterBlock setCompositeKeyHash = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final SetterBlock setModifier = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private UiNodeOps() {
    }
}
