package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names ScreenContent uses. */
public final class UiNodeSetters {
    /**
     * NodeFactoryForward must stay assignable to ComposeUiNodeFactory here and to NodeConstructor
     * below.
     */
    public static final ComposeUiNodeFactory Constructor = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    /**
     * Raw UiNodeSetter type, so NodeSetterForward must implement UiNodeSetter too.
     */
    public static final UiNodeSetter SetMeasurePolicy = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UiNodeSetter SetResolvedCompositionLocals = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UiNodeSetter SetCompositeKeyHash = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final UiNodeSetter SetModifier = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());
    // SmsLogScreens
    public static final NodeConstructor constructor = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private UiNodeSetters() {
    }
}
