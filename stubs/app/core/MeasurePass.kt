package app.core

/**
 * Stand-in (stubs/) for Compose ui's LayoutNodeLayoutDelegate.MeasurePassDelegate as DispatchTask's
 * dead copy (kinds 11 and 12, its layoutChildren block) uses it: the place orders, placed flag and
 * usage it writes are private setters in the library. Only dead decompiled copies use it.
 */
abstract class MeasurePass {
    @JvmField var layoutRequested = false
    lateinit var parentDelegate: LayoutDelegate
    @JvmField var previousPlaceOrder = 0
    @JvmField var placeOrder = 0
    @JvmField var isPlaced = false
    @JvmField var usage: UsageByParent = UsageByParent.NotUsed
    @JvmField val alignmentLines = Lines()

    abstract fun innerCoordinator(): NodeCoordinator

    abstract fun markNotPlaced()

    /** The pass's alignment lines: whether layout used them, in this placement and the one before. */
    class Lines {
        @JvmField var usedInLayout = false
        @JvmField var previousUsedInLayout = false
    }
}
