package app.core;

public final class StateHolderNode extends ModifierNode implements ParentDataNode {
    public NodeState state;

    @Override // app.core.ParentDataNode
    public final Object modifyParentData(Object parentData) {
        return this;
    }
}
