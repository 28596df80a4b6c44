@file:JvmName("Colors")

package app.core

import androidx.compose.ui.graphics.Color

// Forwarder to androidx.compose.ui.graphics.Color for callers that hold a color as its packed Long.

/** Color.Black. */
@JvmField
val BLACK: Long = Color.Black.value.toLong()

/** Read by static initialisers only to load this class; it carries no value of its own. */
const val MARKER: Int = 0

/**
 * toULong keeps the bits, so any packed Color round-trips. The alpha is replaced, not multiplied:
 * 0.5 on a half-transparent colour gives 0.5.
 */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
