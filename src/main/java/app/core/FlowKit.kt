@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("FlowKit")

package app.core

import androidx.collection.IntIntPair
import androidx.compose.foundation.layout.FlowLayoutBuildingBlocks
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.ui.unit.Constraints

// FlowRow/FlowColumn layout helpers whose JVM forms Java cannot call (value classes, mangled
// names). An IntIntPair is packed as first in the high 32 bits, second in the low.

/** FlowLayoutBuildingBlocks for the given item and line limits (constraints packed). */
@JvmName("buildingBlocks")
fun flowKitBuildingBlocks(
    maxItems: Int,
    overflow: FlowLayoutOverflowState,
    constraints: Long,
    maxLines: Int,
    mainSpacing: Int,
    crossSpacing: Int,
): FlowLayoutBuildingBlocks =
    FlowLayoutBuildingBlocks(maxItems, overflow, OrientationIndependentConstraints(Constraints(constraints)), maxLines, mainSpacing, crossSpacing)

/** IntIntPair from its packed form. */
@JvmName("pair")
fun flowKitPair(packed: Long): IntIntPair? = IntIntPair((packed shr 32).toInt(), packed.toInt())

/** The packed form of an IntIntPair. */
@JvmName("packed")
fun flowKitPacked(pair: IntIntPair?): Long = (pair!!.first.toLong() shl 32) or (pair.second.toLong() and 0xffffffffL)

/** Whether the next item starts a new line or ends the layout (leftOver packed). */
@JvmName("wrapInfo")
fun flowKitWrapInfo(
    blocks: FlowLayoutBuildingBlocks,
    hasNext: Boolean,
    nextIndexInLine: Int,
    leftOver: Long,
    nextSize: IntIntPair?,
    lineIndex: Int,
    totalCrossAxisSize: Int,
    currentLineCrossAxisSize: Int,
    isWrappingRound: Boolean,
    isEllipsisWrap: Boolean,
): FlowLayoutBuildingBlocks.WrapInfo = blocks.getWrapInfo(
    hasNext, nextIndexInLine, flowKitPair(leftOver)!!, nextSize, lineIndex, totalCrossAxisSize, currentLineCrossAxisSize,
    isWrappingRound, isEllipsisWrap,
)

/** The size of the overflow indicator (R8 argument order: line index, cross size, has next). */
@JvmName("ellipsisSize")
fun flowKitEllipsisSize(overflow: FlowLayoutOverflowState, lineIndex: Int, totalCrossAxisSize: Int, hasNext: Boolean): IntIntPair? =
    overflow.ellipsisSize(hasNext, lineIndex, totalCrossAxisSize)

/** The packed ellipsis size of a WrapEllipsisInfo. */
@JvmName("ellipsisPacked")
fun flowKitEllipsisPacked(info: FlowLayoutBuildingBlocks.WrapEllipsisInfo): Long = flowKitPacked(info.ellipsisSize)

/** The spacing of a horizontal arrangement, in dp. */
@JvmName("spacing")
fun flowKitSpacing(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal): Float = arrangement.spacing.value

/** The spacing of a vertical arrangement, in dp. */
@JvmName("spacing")
fun flowKitSpacing(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical): Float = arrangement.spacing.value

/** FlowRow's measure policy (spacings in dp). */
@JvmName("measurePolicy")
fun flowKitMeasurePolicy(
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    mainAxisSpacing: Float,
    crossAxisAlignment: androidx.compose.foundation.layout.CrossAxisAlignment,
    crossAxisSpacing: Float,
    maxItemsInMainAxis: Int,
    maxLines: Int,
    overflow: FlowLayoutOverflowState,
): androidx.compose.ui.layout.MultiContentMeasurePolicy = androidx.compose.foundation.layout.FlowMeasurePolicy(
    true, horizontalArrangement, verticalArrangement, androidx.compose.ui.unit.Dp(mainAxisSpacing), crossAxisAlignment,
    androidx.compose.ui.unit.Dp(crossAxisSpacing), maxItemsInMainAxis, maxLines, overflow,
)

/** CrossAxisAlignment.vertical(Alignment.Top): FlowRow's line items hang from the line's top. */
@JvmName("topCrossAlignment")
fun flowKitTopCrossAlignment(): androidx.compose.foundation.layout.CrossAxisAlignment =
    androidx.compose.foundation.layout.CrossAxisAlignment.vertical(androidx.compose.ui.Alignment.Top)
