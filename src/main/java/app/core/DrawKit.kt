@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Packed geometry values (Offset, Size, BlendMode as their raw Long/Int) turned back into Compose's
// value classes; their packed-value constructors are internal to Compose.

internal fun drawColorRectPacked(scope: DrawScope, color: Long, topLeft: Long, size: Long, blendMode: Int, mask: Int) {
    // If mask bit 2 is set, topLeft is ignored and the rect starts at Offset.Zero.
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    // If bit 4 is set, the size reaches the scope's far edges. For example, a 100x50 scope with
    // origin (10, 10) gives 90x40.
    val rectSize = if (mask and 4 != 0) {
        Size(scope.size.width - origin.x, scope.size.height - origin.y)
    } else {
        Size(size)
    }
    // If bit 0x40 is set, blendMode is ignored for SrcOver.
    scope.drawRect(
        Color(color.toULong()),
        origin,
        rectSize,
        1.0f,
        androidx.compose.ui.graphics.drawscope.Fill,
        null,
        if (mask and 0x40 != 0) BlendMode.SrcOver else BlendMode(blendMode)
    )
}
