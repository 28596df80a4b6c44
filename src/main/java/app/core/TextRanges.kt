@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.text.TextRange

/** TextRange.collapsed for a packed Long, under the name SelectionUpdateAction uses. */
object TextRanges {
    /**
     * True when start equals end, that is, a cursor with no selection.
     */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed
}
