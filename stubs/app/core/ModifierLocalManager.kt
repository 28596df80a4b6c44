@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode

/**
 * Stand-in (stubs/) for Compose ui's ModifierLocalManager as DispatchTask's dead copy (kind 16, its
 * triggerUpdates) uses it: the inserted/removed vectors and the consumer search are private in the
 * library. Only dead decompiled copies use it.
 */
abstract class ModifierLocalManager {
    @JvmField var invalidated = false
    @JvmField val removedNodes = MutableVector<Any?>(arrayOfNulls(16), 0)
    @JvmField val removedKeys = MutableVector<Any?>(arrayOfNulls(16), 0)
    @JvmField val insertedNodes = MutableVector<Any?>(arrayOfNulls(16), 0)
    @JvmField val insertedKeys = MutableVector<Any?>(arrayOfNulls(16), 0)

    companion object {
        /** Adds to [consumers] the compat nodes from [node] down its chain that read [key]. */
        fun invalidateConsumers(node: Modifier.Node, key: ModifierLocal<*>, consumers: MutableSet<BackwardsCompatNode>) {
            // Follows only this chain's child links; Compose also searches child layout nodes.
            var current: Modifier.Node? = node
            while (current != null) {
                if (current is BackwardsCompatNode && key in current.readValues) {
                    consumers.add(current)
                }
                current = current.child
            }
        }
    }
}
