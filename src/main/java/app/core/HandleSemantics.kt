@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics of a selection handle (PrefKeys.DirectionalBox): which handle (start when
 * expanded), where it points, which side it hangs from, and whether it is shown.
 */
class HandleSemantics(
    private val scope: Any,
    private val expanded: Boolean,
    private val flipped: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The position is read on each invocation, not captured once, so it follows the handle.
        val position = (scope as OffsetProvider).provide()
        // The enums are looked up by constant name, so a renamed constant throws
        // IllegalArgumentException at runtime instead of failing the build.
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
            handle = enumValueOf<Handle>(if (expanded) "SelectionStart" else "SelectionEnd"),
            position = position,
            anchor = enumValueOf<SelectionHandleAnchor>(if (flipped) "Left" else "Right"),
            visible = position.isSpecified,
        )
    }
}

/** Whether an offset provider has a position now (a selection handle is then drawn). */
@JvmName("handleVisible")
fun handleSemanticsHandleVisible(scope: Any): Boolean = (scope as OffsetProvider).provide().isSpecified
