@file:JvmName("ChecksKt")

package app.core

import androidx.compose.foundation.clickable
import kotlin.jvm.internal.Intrinsics

// One host under the name the decompiled code calls: Kotlin's parameter checks, and the app's own
// small composables (added below by the screens that use them).

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/**
 * Same check as checkParameterNotNull, kept under both names.
 */
fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

/**
 * Always throws, so this function never returns normally.
 */
fun throwUninitialized(propertyName: String) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}

/**
 * Throws when the value is null, naming the expression that produced it.
 */
fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

// Library copies (LIB-J): null checks and equality under the names they call.

@JvmName("checkNotNull")
fun checkNotNullValue(value: Any?) = Intrinsics.checkNotNull(value)

/**
 * Both overloads share the JVM name checkNotNull. They differ in their parameters, so the JVM
 * signatures do not clash.
 */
@JvmName("checkNotNull")
fun checkNotNullValue(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)

/**
 * Same as areEqual and isSameKey.
 */
fun safeEquals(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

// ScreenContent: its checks and widgets; the widgets are CommonUi's.

fun isSameKey(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/**
 * The defaults are an unspecified colour and unlimited lines. A null modifier or overflow is
 * passed on unchanged to CommonUi.text.
 */
@androidx.compose.runtime.Composable
@JvmName("text")
fun text(
    text: String?,
    style: androidx.compose.ui.text.TextStyle,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    modifier: androidx.compose.ui.Modifier? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: androidx.compose.ui.text.style.TextOverflow? = null
) = CommonUi.text(text, style, color, modifier, maxLines, overflow)

/**
 * size is passed to CommonUi.icon as a plain Float.
 */
@androidx.compose.runtime.Composable
@JvmName("icon")
fun icon(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    tint: androidx.compose.ui.graphics.Color,
    size: Float
) = CommonUi.icon(icon, contentDescription, tint, size)

/** The filled main button. */
@androidx.compose.runtime.Composable
@JvmName("button")
fun button(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    enabled: Boolean = true,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified
) = CommonUi.filledButton(text, onClick, modifier, enabled, color)

/** The outlined second button. */
@androidx.compose.runtime.Composable
fun textButton(text: String, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true) =
    CommonUi.secondaryButton(text, onClick, modifier, enabled)

/** The icon of a talkgroup contact. */
fun groupIcon(): androidx.compose.ui.graphics.vector.ImageVector = ContactIcons.groupIcon()

// ScreenContent2: its widgets, under the capitalised names it calls.

@androidx.compose.runtime.Composable
@JvmName("Text")
fun checksText(
    text: String?,
    style: androidx.compose.ui.text.TextStyle,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    modifier: androidx.compose.ui.Modifier? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: androidx.compose.ui.text.style.TextOverflow? = null
) = CommonUi.text(text, style, color, modifier, maxLines, overflow)

/**
 * This is the same as icon; only the JVM name differs, so both functions can coexist in this file.
 */
@androidx.compose.runtime.Composable
@JvmName("Icon")
fun checksIcon(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    tint: androidx.compose.ui.graphics.Color,
    size: Float
) = CommonUi.icon(icon, contentDescription, tint, size)

/** The filled main button. */
@androidx.compose.runtime.Composable
@JvmName("Button")
fun checksButton(text: String, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true) =
    CommonUi.primaryButton(text, onClick, modifier, enabled)

/** The outlined second button; an unspecified [color] keeps the theme's text colour. */
@androidx.compose.runtime.Composable
@JvmName("TextButton")
fun checksTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    enabled: Boolean = true,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified
) = CommonUi.secondaryButton(text, onClick, modifier, enabled, color)

/** A round icon button (the thread row's menu button). */
@androidx.compose.runtime.Composable
@JvmName("FloatingButton")
fun checksFloatingButton(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    onClick: () -> Unit,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified
) = CommonUi.iconButton(icon, onClick, tint)

/** A link: [label] in the accent colour; a click opens [url]. */
@androidx.compose.runtime.Composable
@JvmName("Link")
fun checksLink(label: String, url: String, style: androidx.compose.ui.text.TextStyle) {
    // The URI handler and colours are read during composition. The click itself only calls openUri
    // with the captured url.
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    // colors.accent is a packed colour Long, which is turned back into a Color for the text.
    val colors = LocalAppColors.current
    androidx.compose.material3.Text(
        label,
        androidx.compose.ui.Modifier.clickable { uriHandler.openUri(url) },
        color = androidx.compose.ui.graphics.Color(colors.accent.toULong()),
        style = style
    )
}

/**
 * A drop-down list of [items] (servers show their name): a click passes the item to [onSelect]
 * and, with [dismissOnSelect], closes the list through [onDismiss], as a tap outside does.
 */
@androidx.compose.runtime.Composable
@JvmName("ToggleList")
fun checksToggleList(
    expanded: Boolean,
    onDismiss: () -> Unit,
    items: List<*>,
    onSelect: (Any?) -> Any?,
    dismissOnSelect: Boolean = true
) {
    // Nothing shows while expanded is false. onSelect runs before onDismiss, and items that are
    // not Server show toString(), with "null" for a null item.
    androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        for (item in items) {
            androidx.compose.material3.DropdownMenuItem(
                text = { androidx.compose.material3.Text((item as? ru.galsaza.smkconnect.data.Server)?.name ?: item.toString()) },
                onClick = {
                    onSelect(item)
                    if (dismissOnSelect) onDismiss()
                }
            )
        }
    }
}

// DashboardScreen, ServerItemContent, AudioToggleRow: their widgets (CommonUi's and Air.kt's).

/** A round status dot (CommonUi.statusDot). */
@androidx.compose.runtime.Composable
@JvmName("statusDot")
fun statusDot(color: androidx.compose.ui.graphics.Color, sizeDp: Int) = CommonUi.statusDot(color, sizeDp)

/** A text in [style] (CommonUi.text). */
@androidx.compose.runtime.Composable
@JvmName("label")
fun label(
    text: String?,
    style: androidx.compose.ui.text.TextStyle,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    modifier: androidx.compose.ui.Modifier? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: androidx.compose.ui.text.style.TextOverflow? = null
) = CommonUi.text(text, style, color, modifier, maxLines, overflow)

/** A selectable chip; [height] 0 keeps the standard height. */
@androidx.compose.runtime.Composable
fun chip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: androidx.compose.ui.Modifier?,
    height: Float = 0f
) = airChip(label, selected, onClick, enabled, modifier, height)

/** A small on/off chip (the audio row's AGC, VOL, MIC). */
@androidx.compose.runtime.Composable
fun toggleChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    style: androidx.compose.ui.text.TextStyle,
    cornerRadius: Float
) = airToggleChip(label, selected, onClick, enabled, style, cornerRadius)

/** A section title. */
@androidx.compose.runtime.Composable
fun sectionTitle(text: String) = airSectionTitle(text)

/** A one-line field with a placeholder (CommonUi.textInput). */
@androidx.compose.runtime.Composable
fun textField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    placeholder: String?,
    options: TextOptions?,
    singleLine: Boolean = true,
    isError: Boolean = false,
    password: Boolean = false
) = CommonUi.textInput(value, onValueChange, modifier, placeholder, options, singleLine, isError, password)

/** A one-line field with a label. */
@androidx.compose.runtime.Composable
fun inputField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    label: String?,
    options: TextOptions?,
    enabled: Boolean = true,
    singleLine: Boolean,
    isError: Boolean = false
) = airInputField(value, onValueChange, modifier, label, options, enabled, singleLine, isError)

/** A radio button with its label. */
@androidx.compose.runtime.Composable
fun radioOption(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: androidx.compose.ui.Modifier? = null,
    spacing: Float = 8f
) = airRadioOption(label, selected, onClick, enabled, modifier, spacing)

/**
 * Constraints(maxWidth = maxWidth, maxHeight = maxHeight), packed (ParagraphLayout); mask 5 says
 * minWidth and minHeight keep their default 0.
 */
fun createBoundedConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long =
    UiKit.makeConstraints(0, maxWidth, 0, maxHeight)
