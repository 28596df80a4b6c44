@file:JvmName("LaunchKt")

package app.core

import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// One host under the name the decompiled code calls: kotlinx.coroutines' launch (with the
// default-argument mask: 1 = default context, 2 = default start), and androidx ui helpers.

@JvmName("launch")
fun launchJob(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = scope.launch(
    if (mask and 1 != 0) EmptyCoroutineContext else context!!,
    if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
    block
)

// Colors held as their packed Long value (androidx.compose.ui.graphics.Color).
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/**
 * Inverse of toArgb for sRGB colours. For example, argb 0xFFFF0000 becomes 0xFFFF0000_00000000L,
 * and toArgb gives 0xFFFF0000 back.
 */
fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()

// ScreenContent2: the thread row's menu icon.
fun defaultIconSource(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.MoreVert
