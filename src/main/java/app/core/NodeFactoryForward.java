package app.core;

import kotlin.jvm.functions.Function0;

/** Calls ComposeUiNode's node constructor; the decompiled screens hold it under their own names. */
public final class NodeFactoryForward implements ComposeUiNodeFactory, NodeFactory, NodeConstructor, ConstructorFactory {
    /**
     * Every call is passed straight to this function, so one instance serves under all four
     * interface names.
     */
    public final Function0 target;

    public NodeFactoryForward(Function0 target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.invoke();
    }
}
