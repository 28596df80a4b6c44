@file:JvmName("BasicTexts")

package app.core

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * first throws NoSuchElementException for any overflow Int other than 1, 2 or 3. The list order
 * does not matter because matching is by value.
 */
private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

/**
 * BasicText with the overflow as its Int value (Clip 1, Ellipsis 2, Visible 3), for Java callers
 * (FloatFormatter.b); the defaults are BasicText's.
 */
@Composable
fun basicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1
) {
    // A value class's hashCode is its Int value.
    BasicText(text, modifier, style, onTextLayout, overflows.first { it.hashCode() == overflow }, softWrap, maxLines, minLines)
}
