package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes under the names the decompiled screens use. */
object Shapes {
    /** A rounded rectangle with the given corner radius in dp. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A circle (SmsLogScreens). */
    @JvmField
    val circle: Shape = androidx.compose.foundation.shape.CircleShape

    /** The rectangle (ScreenContent2). */
    @JvmField
    val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
}
