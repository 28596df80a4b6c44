package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's constructor and setters under the names ScreenContent2 uses. The decompiled
 * names of two setters do not match their use: ScreenContent2 applies SetLocalProviders to the
 * measure policy and SetCompositionContext to the composition-local map.
 */
public final class ComposeUiNodeSetters {
    /**
     * Each field wraps the library function once, when the class loads, and all callers share
     * these wrappers.
     */
    public static final ConstructorFactory Constructor = new NodeFactoryForward(ComposeUiNode.Companion.getConstructor());
    public static final UpdaterBlock SetLocalProviders = new NodeSetterForward(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UpdaterBlock SetCompositionContext = new NodeSetterForward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /**
     * This wrapper and SetModifier match their names: they set the key hash and the modifier.
     */
    public static final UpdaterBlock SetCompositeKeyHash = new NodeSetterForward(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final UpdaterBlock SetModifier = new NodeSetterForward(ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeSetters() {
    }
}
