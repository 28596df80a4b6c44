@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

@file:JvmName("HazeMaskKit")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draw-scope members whose JVM names Java cannot call (value-class mangling). A Size is packed as
// the float bits of its width (high 32 bits) and height (low 32 bits).

private fun packSize(size: Size): Long =
    (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)

/**
 * This is the inverse of packSize. Example: Size(1f, 2f) packs to 0x3F800000_40000000: width bits
 * high, height bits low. toInt keeps only the low half.
 */
private fun unpackSize(packed: Long): Size =
    Size(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/** The size of a draw scope's params, packed. */
@JvmName("sizeOf")
fun hazeMaskSizeOf(params: CanvasDrawScope.DrawParams): Long = packSize(params.size)

/** Sets the size of a draw scope's params (packed). */
@JvmName("setSize")
fun hazeMaskSetSize(params: CanvasDrawScope.DrawParams, size: Long) {
    // The params are changed in place.
    params.size = unpackSize(size)
}

/** DrawScope.size, packed. */
@JvmName("drawSize")
fun hazeMaskDrawSize(scope: DrawScope): Long = packSize(scope.size)

/** Draws a filled circle of the packed colour around the packed centre. */
@JvmName("drawCircle")
fun hazeMaskDrawCircle(canvas: Canvas, radius: Float, center: Long, color: Long) {
    // A new Paint is made on every call; nothing is kept between draws.
    val paint = Paint()
    paint.color = Color(color.toULong())
    paint.style = PaintingStyle.Fill
    // The centre is packed like a Size, with x in the high 32 bits and y in the low 32.
    canvas.drawCircle(Offset(java.lang.Float.intBitsToFloat((center ushr 32).toInt()), java.lang.Float.intBitsToFloat(center.toInt())), radius, paint)
}

/** Size(width, height), packed, under the name PrefKeys uses. */
object ImageSizes {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packSize(Size(width, height))
}
