package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy with the arguments SmsLogScreens and LoginContent pass (Java cannot call
 * copy-p1EtxEg). The mask bits are those of the library's copy: 1 color, 2 fontSize, 1 shl 12
 * textDecoration, 1 shl 15 textAlign,
 * 1 shl 17 lineHeight, 1 shl 19 platformStyle, 1 shl 20 lineHeightStyle; a set bit keeps the
 * style's own value. TextAlign is found by its Int value (a value class's hash code).
 */
object TextStyleCopy {
    /**
     * Where a mask bit is clear, the argument is used. Colour and sizes arrive as packed Longs. A
     * textAlign Int that matches no TextAlign keeps the style's own alignment.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
        platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else unpack(fontSize),
        textDecoration = if (mask and (1 shl 12) != 0) style.textDecoration else textDecoration,
        textAlign = if (mask and (1 shl 15) != 0) style.textAlign else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: style.textAlign,
        lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else unpack(lineHeight),
        platformStyle = if (mask and (1 shl 19) != 0) style.platformStyle else platformStyle,
        lineHeightStyle = if (mask and (1 shl 20) != 0) style.lineHeightStyle else lineHeightStyle,
    )

    /** A TextUnit from its packed Long: the unit in bits 32-39 (1 sp, 2 em), the Float value below. */
    private fun unpack(packed: Long): TextUnit {
        // The low 32 bits hold the Float's bits. For example, 16.sp packs as 0x141800000: type 1
        // above, 0x41800000 (16f) below.
        val value = Float.fromBits(packed.toInt())
        // Any other type byte, including 0, gives TextUnit.Unspecified.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
