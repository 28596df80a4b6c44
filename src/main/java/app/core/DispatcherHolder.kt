@file:JvmName("DispatcherHolder")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple as roundRectIsSimple

// Forwarder to androidx.compose.ui.geometry.RoundRect for the app's RoundRectValues (corner radii as
// packed Longs; CornerRadius' packed-value constructor is internal to Compose).

fun toRoundRect(rr: RoundRectValues): RoundRect = RoundRect(
    rr.left, rr.top, rr.right, rr.bottom,
    CornerRadius(rr.topLeft), CornerRadius(rr.topRight), CornerRadius(rr.bottomRight), CornerRadius(rr.bottomLeft)
)

/** RoundRect.isSimple: every corner has the same radius, and each radius has x == y. */
fun isSimple(rr: RoundRectValues): Boolean = toRoundRect(rr).roundRectIsSimple
