@file:JvmName("CoordinatesKit")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// LayoutCoordinates and Measurable members whose JVM names Java cannot call (value-class
// mangling). Sizes and offsets are packed: IntSize width in the high 32 bits and height in the
// low; Offset the bits of x high and of y low.

private fun unpackOffset(packed: Long): Offset =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/**
 * floatToRawIntBits keeps NaN bits exactly, so every Offset round-trips, Offset.Unspecified
 * included. Masking y stops its sign extension from overwriting x in the high half. For example,
 * Offset(1f, 2f) packs to 0x3F800000_40000000. Sizes use the same layout, with width in the high
 * half and height in the low half.
 */
private fun packOffset(offset: Offset): Long =
    (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xffffffffL)

/** coordinates.size, packed. */
@JvmName("sizeOf")
fun coordinatesKitSizeOf(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)

/** coordinates.localToRoot(offset), packed. */
@JvmName("toRoot")
fun coordinatesKitToRoot(coordinates: LayoutCoordinates, offset: Long): Long = packOffset(coordinates.localToRoot(unpackOffset(offset)))

/** coordinates.localToWindow(offset), packed. */
@JvmName("toWindow")
fun coordinatesKitToWindow(coordinates: LayoutCoordinates, offset: Long): Long = packOffset(coordinates.localToWindow(unpackOffset(offset)))

/** measurable.measure(constraints) with packed constraints. */
@JvmName("measure")
fun coordinatesKitMeasure(measurable: Measurable, constraints: Long): Placeable =
    measurable.measure(Constraints(constraints))
