@file:JvmName("FoundationKit")

package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

// Foundation modifier elements whose constructors Java cannot call (private, or Kotlin-only with
// defaults): each returns the one element the library's modifier function adds.

fun backgroundElement(color: Long, shape: Shape): Modifier = Modifier.background(Color(color.toULong()), shape)

/**
 * Java must pass every argument here, because the Kotlin defaults of clickable are not reachable
 * from Java.
 */
@JvmName("clickableElement")
fun clickableElement(interactionSource: MutableInteractionSource?, indication: IndicationNodeFactory?, enabled: Boolean, onClickLabel: String?,
    role: Role?, onClick: () -> Unit): Modifier =
    Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * The indication is fixed to null, so no press indication is drawn. Only onClick is wired, so long
 * and double clicks have no handler. The opt-in covers the experimental combinedClickable
 * overload.
 */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickableElement(interactionSource: MutableInteractionSource?, enabled: Boolean, onClick: () -> Unit): Modifier =
    Modifier.combinedClickable(interactionSource, null, enabled, onClick = onClick)

/**
 * DrawScope.drawRect(color) with DrawScopeExtensions.drawColorRectWithDefaults' mask: 2 = top left at
 * the origin, 4 = the size left over from the top left to the far edge, 0x40 = default blend mode
 * (SrcOver); alpha 1, fill style, no color filter.
 */
fun drawColorRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, blendMode: Int, mask: Int) =
    drawColorRectPacked(scope, color, topLeft, size, blendMode, mask)
