@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.Size

/** Forwarder to androidx.compose.ui.geometry.Size for callers that hold a size as its packed Long. */
object SizeBits {
    /**
     * The Long holds Size's packed bits: width in the high 32, height in the low 32.
     */
    @JvmStatic
    fun width(size: Long): Float = Size(size).width

    @JvmStatic
    fun height(size: Long): Float = Size(size).height
}
