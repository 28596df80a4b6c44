package app.core;

import kotlin.jvm.functions.Function2;

/** Calls one of ComposeUiNode's setters; the decompiled screens hold it under their own names. */
public final class NodeSetterForward implements UiNodeSetter, NodeSetter, SetterBlock, UpdaterBlock {
    public final Function2 target;

    public NodeSetterForward(Function2 target) {
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(Object node, Object value) {
        this.target.invoke(node, value);
        // The wrapped setter's own return value is dropped, and callers always get Unit.
        return kotlin.Unit.INSTANCE;
    }
}
