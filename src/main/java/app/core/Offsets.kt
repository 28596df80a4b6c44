package app.core

import androidx.compose.ui.geometry.Offset

/** A boxed Offset and its packed value (Sizes.of packing), for Java (Options, ValueSupplier). */
object Offsets {
    @JvmStatic
    fun box(packed: Long): Any = Offset(SizeMetrics.width(packed), SizeMetrics.height(packed))

    @JvmStatic
    fun unbox(offset: Any?): Long {
        // A null argument or any type other than Offset fails this cast, and there is no fallback.
        val value = offset as Offset
        return Sizes.of(value.x, value.y)
    }
}
