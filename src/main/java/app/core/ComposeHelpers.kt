package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Intrinsics

/** The app's small composables and Kotlin's equality check under the names LoginContent calls. */
object ComposeHelpers {
    /**
     * True when both are null; otherwise the result is first.equals(second).
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /**
     * Pure forwarders: defaults and null handling live in CommonUi, so change them there.
     */
    @Composable
    @JvmStatic
    fun SectionLabel(text: String) = CommonUi.label(text)

    /**
     * The defaults repeat CommonUi.text's and must be kept in step with it.
     */
    @Composable
    @JvmStatic
    @JvmName("BodyText")
    fun BodyText(
        text: String?,
        style: TextStyle,
        color: Color = Color.Unspecified,
        modifier: Modifier? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow? = null
    ) = CommonUi.text(text, style, color, modifier, maxLines, overflow)

    /**
     * size is in dp, as in CommonUi.icon.
     */
    @Composable
    @JvmStatic
    @JvmName("Icon")
    fun Icon(icon: ImageVector, contentDescription: String?, tint: Color, size: Float) =
        CommonUi.icon(icon, contentDescription, tint, size)

    /** The filled main button. */
    @Composable
    @JvmStatic
    @JvmName("MatrixButton")
    fun MatrixButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        color: Color = Color.Unspecified
    ) = CommonUi.filledButton(text, onClick, modifier, enabled, color)

    /** The outlined second button. */
    @Composable
    @JvmStatic
    fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
        CommonUi.secondaryButton(text, onClick, modifier, enabled)

    /**
     * The defaults repeat CommonUi.textInput's. A null modifier there fills the width.
     */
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
    ) = CommonUi.textInput(value, onValueChange, modifier, placeholder, options, singleLine, isError, password)
}
