package app.core

import androidx.compose.ui.graphics.Color

/** Color constants and Color.copy(alpha) under the names PrefKeys uses (packed colours). */
object ColorConstants {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
