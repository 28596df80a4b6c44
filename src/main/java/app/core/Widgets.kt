@file:JvmName("Widgets")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlin.jvm.internal.Intrinsics

// One host under the name SmsLogScreens calls: Kotlin's checks, the app's small composables (the
// shared ones are CommonUi's) and the card and dialog frames of the SMS screens.

@JvmName("areEqual")
fun widgetsAreEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/**
 * Throws NullPointerException when value is null.
 */
@JvmName("checkNotNull")
fun widgetsCheckNotNull(value: Any?) = Intrinsics.checkNotNull(value)

/** SolidColor for a packed Color (Java cannot call SolidColor's constructor). */
@JvmName("solidColor")
fun widgetsSolidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * A null modifier or overflow is passed on to CommonUi as given.
 */
@Composable
@JvmName("text")
fun widgetsText(
    text: String?,
    style: TextStyle,
    color: Color = Color.Unspecified,
    modifier: Modifier? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow? = null
) = CommonUi.text(text, style, color, modifier, maxLines, overflow)

@Composable
@JvmName("icon")
fun widgetsIcon(icon: ImageVector, contentDescription: String?, tint: Color, size: Float) =
    CommonUi.icon(icon, contentDescription, tint, size)

@Composable
@JvmName("iconButton")
fun widgetsIconButton(icon: ImageVector, onClick: () -> Unit, tint: Color = Color.Unspecified) =
    CommonUi.iconButton(icon, onClick, tint)

/** A rounded card on the surface colour around [content]; [color] replaces the surface colour. */
@Composable
@JvmName("card")
fun widgetsCard(modifier: Modifier, color: Color? = null, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    // Clip first so the caller's modifier and the background are cut to the corners; padding last
    // keeps content inside the background.
    Box(
        Modifier.clip(RoundedCornerShape(14.dp)).then(modifier)
            .background(color ?: Color(colors.surface.toULong()))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        content()
    }
}

/** A dialog window with a rounded surface-coloured frame around [content]. */
@Composable
@JvmName("dialog")
fun widgetsDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // Read inside the Dialog, whose content still sees the caller's composition locals.
        val colors = LocalAppColors.current
        // 20 dp padding all round, more than the card's 14 by 12.
        Box(Modifier.clip(RoundedCornerShape(16.dp)).background(Color(colors.surface.toULong())).padding(20.dp)) {
            content()
        }
    }
}
