@file:JvmName("ShellUi")

package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

// The Compose bodies of the main shell's hosts (UiKit, ScreensKit, LayoutKit, DialogsKit and the
// content classes PrefKeys constructs). Java calls them in their compiled form
// (parameters..., Composer, changed).

private fun packedColor(packed: Long): Color = Color(packed.toULong())

/** A line of text; color is a packed Color (Color.Unspecified: the style's or content colour). */
@Composable
@JvmName("text")
fun shellText(text: String, style: TextStyle, color: Long, modifier: Modifier, maxLines: Int) {
    // Longer text is cut to maxLines with an ellipsis; pass Int.MAX_VALUE for no limit.
    Text(
        text = text,
        modifier = modifier,
        color = packedColor(color),
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A flat text button in the accent colour. */
@Composable
@JvmName("textButton")
fun shellTextButton(label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    val colors = LocalAppColors.current
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // An explicit colour overrides the button's content colour, so a disabled button still
        // shows its label in the accent colour.
        Text(label, style = AppTextStyles.bodyStyle, color = packedColor(colors.accent))
    }
}

/** A rounded surface card whose content is a padded column. */
@Composable
@JvmName("card")
fun shellCard(modifier: Modifier, shape: Shape?, content: @Composable ColumnScope.() -> Unit) {
    val colors = LocalAppColors.current
    // A null shape falls back to 20dp corners, which every caller in this file relies on.
    Surface(modifier = modifier, shape = shape ?: RoundedCornerShape(20.dp), color = packedColor(colors.surface)) {
        Column(Modifier.padding(20.dp), content = content)
    }
}

/** A dialog window showing content (the content draws its own card). */
@Composable
@JvmName("alertDialog")
fun shellAlertDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Dialog draws no background of its own, so content must bring its card; onDismiss fires on
    // back or on a tap outside.
    Dialog(onDismissRequest = onDismiss) {
        content()
    }
}

/** Title and action buttons of a confirmation dialog, in a card. */
@Composable
@JvmName("confirmDialogBody")
fun shellConfirmDialogBody(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, dismissLabel: String, onDismiss: () -> Unit) {
    val colors = LocalAppColors.current
    shellCard(Modifier.fillMaxWidth(), null) {
        Text(title, style = AppTextStyles.titleStyle, color = packedColor(colors.textPrimary))
        Spacer(Modifier.height(10.dp))
        Text(message, style = AppTextStyles.bodyStyle, color = packedColor(colors.textSecondary))
        Spacer(Modifier.height(20.dp))
        // Dismiss is placed first and confirm second, so the confirming action sits at the right
        // edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            shellTextButton(dismissLabel, onDismiss, Modifier, true)
            shellTextButton(confirmLabel, onConfirm, Modifier, true)
        }
    }
}

/** A message and an OK button (the message box's card content). */
@Composable
@JvmName("messageBody")
fun shellMessageBody(message: String, onDismiss: () -> Unit) {
    // Draws no card itself; the caller wraps it in one.
    val colors = LocalAppColors.current
    Text(message, style = AppTextStyles.bodyStyle, color = packedColor(colors.textPrimary))
    Spacer(Modifier.height(16.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        shellTextButton("OK", onDismiss, Modifier, true)
    }
}

/** The top bar: the title, then the actions (the overflow menu). */
@Composable
@JvmName("topBar")
fun shellTopBar(title: String, actions: @Composable RowScope.() -> Unit) {
    val colors = LocalAppColors.current
    // The background comes before statusBarsPadding, so it fills the status bar area; the 56dp
    // height is measured below the inset.
    Row(
        Modifier
            .fillMaxWidth()
            .background(packedColor(colors.background))
            .statusBarsPadding()
            .height(56.dp)
            .padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the actions leave, so the actions stay at the
        // end and a long title is cut to one line.
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = AppTextStyles.titleStyle,
            color = packedColor(colors.textPrimary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        actions()
    }
}

/**
 * The overflow menu: a "more" button that opens a dropdown of entries (icon, label); a click
 * closes the menu and reports the entry's index.
 */
@Composable
@JvmName("overflowMenu")
fun shellOverflowMenu(entries: List<*>, onSelect: (Int) -> Unit, expanded: MutableState<Boolean>) {
    val colors = LocalAppColors.current
    Box {
        // expanded is owned by the caller; this button only opens the menu, and a dismiss or a
        // click closes it.
        IconButton(onClick = { expanded.value = true }) {
            Icon(AppIcons.more, contentDescription = "Меню", tint = packedColor(colors.textPrimary))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            entries.forEachIndexed { index, entry ->
                val pair = entry as Pair<*, *>
                DropdownMenuItem(
                    text = { Text(pair.second as String, style = AppTextStyles.bodyStyle) },
                    onClick = {
                        expanded.value = false
                        onSelect(index)
                    },
                    leadingIcon = { Icon(pair.first as ImageVector, contentDescription = null) },
                )
            }
        }
    }
}

/**
 * The bottom navigation bar: one item per tab, the selected one in the accent colour, a badge
 * when an item has a count. With showConnect (immersive or POC mode, where the top bar is hidden)
 * the trailing content (the overflow menu) ends the bar.
 */
@Composable
@JvmName("navigationBar")
fun shellNavigationBar(
    items: List<NavItem>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    showConnect: Boolean,
    compact: Boolean,
    trailing: (@Composable () -> Unit)?,
    modifier: Modifier,
    background: Modifier,
) {
    val colors = LocalAppColors.current
    // As in the top bar, the background also covers the navigation bar inset; the 56 or 64dp
    // height excludes it.
    Row(
        modifier
            .fillMaxWidth()
            .then(background)
            .navigationBarsPadding()
            .height(if (compact) 56.dp else 64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, item ->
            val tint = packedColor(if (index == selectedIndex) colors.accent else colors.textSecondary)
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onSelect(index) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Box {
                    Icon(item.icon, contentDescription = null, tint = tint)
                    // A count of zero or less shows no badge.
                    if (item.badge > 0) {
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 8.dp, y = (-4).dp)
                                .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                                .background(packedColor(colors.accent), CircleShape)
                                .padding(horizontal = 4.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(item.badge.toString(), style = AppTextStyles.smallStyle, color = packedColor(colors.onAccent))
                        }
                    }
                }
                Text(item.label, style = AppTextStyles.labelStyle, color = tint, maxLines = 1)
            }
        }
        // Both conditions are needed: without showConnect the overflow menu stays in the top bar,
        // and null draws nothing.
        if (showConnect && trailing != null) {
            trailing()
        }
    }
}

/**
 * The user agreement gate: the agreement text with its accept button (ScreenContent case 1),
 * then a decline button.
 */
@Composable
@JvmName("eulaScreen")
fun shellEulaScreen(agreement: Function2<Any?, Any?, Any?>, onDecline: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        Modifier
            .fillMaxSize()
            .background(packedColor(colors.background))
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
    ) {
        // Called in its compiled form, with the current composer and a changed mask of 0, so no
        // parameter is treated as known unchanged.
        agreement.invoke(currentComposer, 0)
        shellTextButton("Не принимаю", onDecline, Modifier.fillMaxWidth(), true)
    }
}

/** The tab body, cross-fading when target changes; content receives the tab shown. */
@Composable
@JvmName("animatedScreen")
fun shellAnimatedScreen(target: String, modifier: Modifier?, label: String, content: @Composable AnimatedContentScope.(String) -> Unit) {
    // A null modifier makes the body fill the screen; label only names the animation in tooling.
    AnimatedContent(targetState = target, modifier = modifier ?: Modifier.fillMaxSize(), label = label, content = content)
}

/** A titled card with a spinner and a status line (while an XLX module link runs). */
@Composable
@JvmName("progressDialogBody")
fun shellProgressDialogBody(title: String, status: String?, onClose: () -> Unit) {
    val colors = LocalAppColors.current
    shellCard(Modifier.fillMaxWidth(), null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(24.dp), color = packedColor(colors.accent), strokeWidth = 3.dp)
            Spacer(Modifier.size(16.dp))
            Text(title, style = AppTextStyles.titleStyle, color = packedColor(colors.textPrimary))
        }
        // A null or blank status hides both the line and its spacer.
        if (!status.isNullOrBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(status, style = AppTextStyles.bodyStyle, color = packedColor(colors.textSecondary))
        }
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            shellTextButton("Закрыть", onClose, Modifier, true)
        }
    }
}

/** A scrolling page with a title, for the login form. */
@Composable
@JvmName("titledPage")
fun shellTitledPage(title: String, subtitle: String, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        Modifier
            .fillMaxSize()
            .background(packedColor(colors.background))
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
    ) {
        Spacer(Modifier.height(32.dp))
        Text(title, style = AppTextStyles.headlineStyle, color = packedColor(colors.textPrimary))
        Spacer(Modifier.height(6.dp))
        Text(subtitle, style = AppTextStyles.captionStyle, color = packedColor(colors.textSecondary))
        Spacer(Modifier.height(24.dp))
        shellCard(Modifier.fillMaxWidth(), null) {
            content()
        }
    }
}

/** A scrolling dialog card whose content is a Java content function (composer, changed). */
@Composable
@JvmName("scrollingDialogBody")
fun shellScrollingDialogBody(content: Function2<Any?, Any?, Any?>) {
    val colors = LocalAppColors.current
    Surface(shape = RoundedCornerShape(20.dp), color = packedColor(colors.surface)) {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        ) {
            // Same compiled-form call as the agreement: current composer, changed mask 0.
            content.invoke(currentComposer, 0)
        }
    }
}
