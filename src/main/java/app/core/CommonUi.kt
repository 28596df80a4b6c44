package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Intrinsics

/**
 * The app's small composables (text, icon, buttons, field) and Kotlin's checks under the name
 * AccountScreen calls; ChecksKt and ComposeHelpers hand their widgets to these.
 */
object CommonUi {
    /**
     * True when both are null; otherwise the result is first.equals(second).
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /**
     * Throws NullPointerException on null and returns nothing otherwise.
     */
    @JvmStatic
    fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    /** A text in [style]; an unspecified [color] keeps the style's colour, else the theme's text colour. */
    @Composable
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String?,
        style: TextStyle,
        color: Color = Color.Unspecified,
        modifier: Modifier? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow? = null
    ) {
        // A null text renders as empty, and a null overflow means Ellipsis rather than Text's
        // Clip. If the style has a colour, the unspecified color passes through and Text keeps the
        // style's colour. Only when both are unspecified is textPrimary used.
        Text(
            text ?: "",
            modifier ?: Modifier,
            color = if (color.isSpecified || style.color.isSpecified) color else Color(LocalAppColors.current.textPrimary.toULong()),
            style = style,
            maxLines = maxLines,
            overflow = overflow ?: TextOverflow.Ellipsis
        )
    }

    /** A small caption above a value or a field. */
    @Composable
    @JvmStatic
    fun label(text: String) {
        Text(text, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** An icon of [size] dp tinted with [tint]. */
    @Composable
    @JvmStatic
    @JvmName("icon")
    fun icon(icon: ImageVector, contentDescription: String?, tint: Color, size: Float) {
        // size is taken as dp, so 24f gives a 24 dp icon.
        Icon(icon, contentDescription, Modifier.size(size.dp), tint = tint)
    }

    /** A round dot of [sizeDp] dp (0 gives the standard 8 dp) in [color]. */
    @Composable
    @JvmStatic
    @JvmName("statusDot")
    fun statusDot(color: Color, sizeDp: Int) {
        // Zero or negative falls back to 8 dp: 12 gives 12 dp, while 0 or -3 gives 8 dp.
        val size = if (sizeDp > 0) sizeDp.dp else 8.dp
        // clip comes before background so the fill is drawn round; in the reverse order it would
        // be square.
        Box(Modifier.size(size).clip(CircleShape).background(color))
    }

    /** An icon button; an unspecified [tint] keeps the current content colour. */
    @Composable
    @JvmStatic
    @JvmName("iconButton")
    fun iconButton(icon: ImageVector, onClick: () -> Unit, tint: Color = Color.Unspecified) {
        IconButton(onClick = onClick) {
            // Read inside IconButton's content, so the default tint is the colour the button
            // provides there.
            Icon(icon, null, tint = if (tint.isSpecified) tint else LocalContentColor.current)
        }
    }

    /** The filled main button in the theme's colours. */
    @Composable
    @JvmStatic
    fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
        filledButton(text, onClick, modifier, enabled, Color.Unspecified)

    /** The filled main button; an unspecified [color] keeps the theme's. */
    @Composable
    @JvmStatic
    @JvmName("filledButton")
    fun filledButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        color: Color = Color.Unspecified
    ) {
        // Only the container colour changes. The content colour stays the theme default and does
        // not adapt to color.
        val colors = if (color.isSpecified) ButtonDefaults.buttonColors(containerColor = color) else ButtonDefaults.buttonColors()
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, colors = colors) {
            Text(text)
        }
    }

    /** The outlined second button; an unspecified [color] keeps the theme's text colour. */
    @Composable
    @JvmStatic
    @JvmName("secondaryButton")
    fun secondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        color: Color = Color.Unspecified
    ) {
        // Only the content colour changes; the border is not part of these colours and stays the
        // default.
        val colors = if (color.isSpecified) ButtonDefaults.outlinedButtonColors(contentColor = color)
        else ButtonDefaults.outlinedButtonColors()
        OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, colors = colors) {
            Text(text)
        }
    }

    /** A one-line text field with a placeholder; [password] masks the input. */
    @Composable
    @JvmStatic
    fun textInput(
        value: String?,
        onValueChange: (String) -> Unit,
        modifier: Modifier? = null,
        placeholder: String?,
        options: TextOptions?,
        singleLine: Boolean = true,
        isError: Boolean = false,
        password: Boolean = false
    ) {
        // A null value shows as empty. The default modifier fills the width, unlike the other
        // widgets' plain Modifier. No placeholder slot is passed when placeholder is null.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier.fillMaxWidth(),
            placeholder = if (placeholder != null) ({ Text(placeholder) }) else null,
            isError = isError,
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = options?.toKeyboardOptions() ?: KeyboardOptions.Default,
            singleLine = singleLine
        )
    }
}
