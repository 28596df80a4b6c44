package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/**
 * Stand-in (stubs/) for Compose ui's LayoutNode as DispatchTask's dead copy (kinds 11, 12 and 16)
 * uses it: its layout delegate, its node chain's head, its children and place order. The members
 * those lines write (the pass delegates' place orders) are private in the library. Only dead
 * decompiled copies use it.
 */
abstract class LayoutNode {
    lateinit var layoutDelegate: LayoutDelegate
    lateinit var nodes: Nodes

    abstract fun children(): MutableVector<LayoutNode>

    abstract fun placeOrder(): Int

    abstract fun invalidateZOrder()

    abstract fun invalidateLayout()

    /** The node chain: its first node. */
    class Nodes(@JvmField val head: Modifier.Node)
}
