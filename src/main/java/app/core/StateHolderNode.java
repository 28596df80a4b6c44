/*
 * Compose modifier node holding a mutable NodeState. As parent data it supplies the node itself
 * and ignores the parentData passed in.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class StateHolderNode extends Modifier.Node implements ParentDataModifierNode {
    public NodeState state;

    @Override // app.core.ParentDataNode
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
