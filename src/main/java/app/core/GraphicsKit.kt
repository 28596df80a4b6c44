@file:JvmName("GraphicsKit")

package app.core

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.vector.ImageVector

/** Color(0xAARRGGBB), packed. */
@JvmName("color")
fun graphicsKitColor(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/** The bitmap behind an ImageBitmap. */
@JvmName("asAndroidBitmap")
fun graphicsKitAsAndroidBitmap(image: ImageBitmap): Bitmap = image.asAndroidBitmap()

/** The Bitmap.Config of an ImageBitmapConfig value. */
@JvmName("toBitmapConfig")
fun graphicsKitToBitmapConfig(config: Int): Bitmap.Config = when (config) {
    // The match is on the config's Int value, so any value not listed falls to ARGB_8888 instead
    // of failing.
    ImageBitmapConfig.Alpha8.value -> Bitmap.Config.ALPHA_8
    ImageBitmapConfig.Rgb565.value -> Bitmap.Config.RGB_565
    ImageBitmapConfig.F16.value -> Bitmap.Config.RGBA_F16
    // Gpu maps to HARDWARE, whose bitmaps cannot be drawn into.
    ImageBitmapConfig.Gpu.value -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

/** The exit icon of the overflow menu. */
@Suppress("UNCHECKED_CAST")
@JvmName("exitIcon")
fun <T : ImageVector> graphicsKitExitIcon(): T = AppIcons.exit as T

/** The journal (call log) icon of the nav bar. */
@Suppress("UNCHECKED_CAST")
@JvmName("journalIcon")
fun <T : ImageVector> graphicsKitJournalIcon(): T = AppIcons.journal as T

