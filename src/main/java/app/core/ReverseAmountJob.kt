@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.util.packFloats

internal class ReverseAmountJob(private val owner: AmountOwner) {
    suspend operator fun invoke(value: Float): Float {
        // Fails with IllegalStateException when no reverse function is registered under
        // ActionKeys.reverseFn.
        val rfn = checkNotNull(owner.host.config.entries[ActionKeys.reverseFn] as (suspend (Offset) -> Offset)?)
        val cfg = owner.host.config
        val negate = cfg[PropertyKeys.activeConfig].enabled
        // Negation is applied before packing and undone on the result, so the function sees the
        // flipped sign.
        val input = if (negate) -value else value
        val flag = Offset(packFloats(0f, input))
        return rfn(flag).y.let { if (negate) -it else it }
    }
}

// ReverseAmountJob is the scroll step of Compose's scroll capture (ComposeScrollCaptureCallback):
// it scrolls the captured node vertically through its ScrollByOffset action, flipping the sign
// for a reversed layout.
private typealias AmountOwner = androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
private typealias ActionKeys = SemanticsActions
private typealias PropertyKeys = SemanticsProperties

/** The node being captured. */
private val AmountOwner.host: SemanticsNode get() = privateField("node") as SemanticsNode

/** The node's own (unmerged) semantics. */
private val SemanticsNode.config: SemanticsConfiguration get() = unmergedConfig

/** The configuration's entries by key (its private props map). */
@Suppress("UNCHECKED_CAST")
private val SemanticsConfiguration.entries: Map<Any?, Any?> get() = privateField("props") as Map<Any?, Any?>

/** The action that scrolls by an offset and returns the offset consumed. */
private val ActionKeys.reverseFn get() = ScrollByOffset

/** The vertical scroll range, which says whether the layout is reversed. */
private val PropertyKeys.activeConfig get() = VerticalScrollAxisRange

private val ScrollAxisRange.enabled: Boolean get() = reverseScrolling
