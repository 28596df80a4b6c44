@file:JvmName("DpValues")

package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Forwarder to androidx.compose.ui.unit.Dp for callers that hold a Dp as its Float value.

/** Dp equality. */
fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** Dp.toString(), e.g. "8.0.dp". */
fun dpToString(value: Float): String = Dp(value).toString()

/** Density.roundToPx for a Dp. */
fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }
