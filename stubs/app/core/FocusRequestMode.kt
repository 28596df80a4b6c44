@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.core

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Stand-in (stubs/) for the library's singleton lambda `{ it.requestFocus() }` that
 * FocusRequesterModifierNode.requestFocus passes on (a synthetic class), as DispatchTask's dead
 * copy (kind 8) names it. Only dead decompiled copies use it.
 */
object FocusRequestMode {
    val Default: (FocusTargetNode) -> Boolean = { FocusRequests.requestFocus(it) }
}
