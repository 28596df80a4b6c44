package app.core

import android.graphics.Bitmap
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toAndroidColorSpace

/** Bitmap creation with a colour space (API 26), as ImageBitmap(...) does on Android. */
object BitmapApi26 {
    /**
     * createBitmap with a ColorSpace needs API 26 and rejects a width or height of zero or less.
     */
    @JvmStatic
    fun create(width: Int, height: Int, format: Int, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
        Bitmap.createBitmap(null, width, height, graphicsKitToBitmapConfig(format), hasAlpha, colorSpace.toAndroidColorSpace())
}
