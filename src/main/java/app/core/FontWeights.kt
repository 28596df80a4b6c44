package app.core

import androidx.compose.ui.text.style.TextDecoration

/**
 * Text decorations under the names LoginContent uses. (LoginContent:250 passes `emphasis` in the
 * slot that its copy mask marks as textDecoration, bit 12: the licence link is underlined.)
 */
object FontWeights {
    @JvmField
    val emphasis: TextDecoration = TextDecoration.Underline
}
