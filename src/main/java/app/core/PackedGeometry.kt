@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** Size(width, height) and Size.center as packed Longs, under the name DrawScopeExtensions uses. */
object PackedGeometry {
    /**
     * Width goes in the high 32 bits and height in the low 32, each as Float bits.
     */
    @JvmStatic
    fun pack(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The centre Offset of a packed Size, packed. */
    @JvmStatic
    fun center(size: Long): Long = Size(size).center.packedValue
}
