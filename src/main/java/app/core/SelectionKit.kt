@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

// PointerEvent and PointerInputChange members that ResultSyncJob (Compose foundation's selection
// gesture) reads under R8's names.

/** PointerEvent.changes. */
internal val PointerEvent.a: List<PointerInputChange> get() = changes

/** PointerEvent.buttons, packed (bits 1 and 32: primary button pressed). */
internal val PointerEvent.b: Int get() = buttons.packedValue

/** PointerInputChange.isConsumed. */
internal fun PointerInputChange.b(): Boolean = isConsumed
