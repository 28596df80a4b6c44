@file:JvmName("BlendModeMapper")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

// Forwarders to androidx.compose.ui.graphics for callers that hold a BlendMode as its raw Int.

fun toAndroidBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()

/**
 * Each call returns a new, empty Path; on Android it is backed by android.graphics.Path.
 */
fun createPath(): Path = Path()

/** The PorterDuff mode of a BlendMode (its raw Int). */
fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
