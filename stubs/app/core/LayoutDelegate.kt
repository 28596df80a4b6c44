package app.core

/**
 * Stand-in (stubs/) for Compose ui's LayoutNodeLayoutDelegate as DispatchTask's dead copy (kinds
 * 11-13) uses it: its measure and lookahead passes, the next child place order (private in the
 * library), its layout node and owner. Only dead decompiled copies use it.
 */
abstract class LayoutDelegate {
    lateinit var measurePass: MeasurePass
    @JvmField var lookaheadPass: MeasurePass? = null
    @JvmField var nextPlaceOrder = 0
    lateinit var layoutNode: LayoutNode
    @JvmField var pendingRequest: Any? = null

    abstract fun requireOwner(): Owner

    /** The owner that takes the pending request. */
    interface Owner {
        fun dispatch(request: Any?)
    }
}
