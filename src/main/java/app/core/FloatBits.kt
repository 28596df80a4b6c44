@file:JvmName("FloatBits")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.CornerRadius

// Forwarder to androidx.compose.ui.geometry.CornerRadius for callers that hold a corner radius as its
// packed Long (x and y floats).

/** CornerRadius.Zero. */
@JvmField
val DEFAULT: Long = CornerRadius.Zero.packedValue

/** Read by static initialisers only to load this class; it carries no value of its own. */
const val STABLE: Int = 0

/**
 * x and y are read from the one packed Long. DEFAULT gives 0 for both.
 */
fun getX(radius: Long): Float = CornerRadius(radius).x

fun getY(radius: Long): Float = CornerRadius(radius).y

/**
 * The packed values are compared as CornerRadius, so x and y must both match.
 */
fun areEqual(first: Long, second: Long): Boolean = CornerRadius(first) == CornerRadius(second)

fun format(radius: Long): String = CornerRadius(radius).toString()
