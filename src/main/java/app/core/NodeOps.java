package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names PrefKeys uses (fields and getters). */
public final class NodeOps {
    /**
     * Each field wraps the Companion function once, at class load. The getters below return these
     * same instances and never new ones.
     */
    public static final NodeFactory CONSTRUCTOR = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    /**
     * NodeSetters wraps the same functions in objects of its own, so its instances are not
     * identical to these.
     */
    public static final NodeSetter SET_POLICY = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private NodeOps() {
    }

    public static NodeFactory constructor() {
        return CONSTRUCTOR;
    }

    public static NodeSetter setPolicy() {
        return SET_POLICY;
    }

    public static NodeSetter setLocals() {
        return SET_LOCALS;
    }

    public static NodeSetter setKeyHash() {
        return SET_KEY_HASH;
    }

    public static NodeSetter setModifier() {
        return SET_MODIFIER;
    }
}
