@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.text.TextRange

/** Forwarder to androidx.compose.ui.text.TextRange for callers that hold a range as its packed Long. */
object TextRangeValues {
    /** TextRange.Zero. */
    @JvmField
    val ZERO: Long = TextRange.Zero.packedValue

    /**
     * start may be greater than end when the selection runs backwards.
     */
    @JvmStatic
    fun start(range: Long): Int = TextRange(range).start

    @JvmStatic
    fun end(range: Long): Int = TextRange(range).end

    /**
     * Compares both ends in order, so (2, 5) and (5, 2) are not equal.
     */
    @JvmStatic
    fun rangeEquals(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = TextRange(start, end).packedValue
}
