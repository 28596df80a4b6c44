@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/**
 * Stand-in (stubs/) for the node walk helpers DispatchTask's dead copy (kinds 8 and 27) calls:
 * addChildren and pop stand in for DelegatableNode.kt's private addLayoutNodeChildren and pop;
 * resolve resolves an R8-merged reference. Only dead decompiled copies use it.
 */
object NodeTraversal {
    /** Adds the first node of each layout child of [node], the last child first. */
    fun addChildren(vector: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode().zSortedChildren
        for (index in children.size - 1 downTo 0) {
            vector.add(children[index].nodes.head)
        }
    }

    /** Removes and returns the last node, or null when there is none. */
    fun pop(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

    fun resolve(reference: NodeReference): Any? = reference.resolve()
}
