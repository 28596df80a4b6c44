package app.core

/**
 * Stand-in (stubs/) for Compose ui's LayoutNode.UsageByParent (an internal enum of an internal
 * class whose entries Kotlin outside the library cannot name) as DispatchTask's dead copy (kind 12)
 * and the MeasurePass stand-in use it. Only dead decompiled copies use it.
 */
enum class UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
