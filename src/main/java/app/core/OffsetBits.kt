@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.Offset

/** Forwarder to androidx.compose.ui.geometry.Offset for callers that hold an offset as its packed Long. */
object OffsetBits {
    /**
     * The Long is the packed value, not a boxed Offset. Offset(offset) reinterprets those bits.
     */
    @JvmStatic
    fun x(offset: Long): Float = Offset(offset).x

    @JvmStatic
    fun y(offset: Long): Float = Offset(offset).y

    /** Offset(x, y), packed. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}
