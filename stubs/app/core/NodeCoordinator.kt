package app.core

import androidx.compose.ui.layout.MeasureResult

/**
 * Stand-in (stubs/) for Compose ui's NodeCoordinator as DispatchTask's dead copy (kinds 12, 19 and
 * 20) uses it: its shared graphics layer scope (private in the library's companion), wrapping
 * coordinator, layer and measure result. Only dead decompiled copies use it.
 */
abstract class NodeCoordinator {
    @JvmField var wrappedBy: NodeCoordinator? = null

    abstract fun invalidateLayer()

    abstract fun measureResult(): MeasureResult

    companion object {
        /** The scope layer blocks write into. */
        @JvmField val graphicsScope = LayerScope()
    }
}
