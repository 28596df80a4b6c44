package app.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The real display size in pixels and the ratio of the device's stock density to the density in
 * use (1 unless the display size setting was changed).
 */
data class DeviceProfile(val realWidthPx: Int, val realHeightPx: Int, val densityRatio: Float) {
    companion object {
        fun of(context: Context): DeviceProfile {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(metrics)
            // A stock density of 420 shown at 480 dpi gives 0.875. A densityDpi of 0 would make
            // the ratio infinite, so 1 is used instead.
            val ratio = if (metrics.densityDpi > 0) DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat() / metrics.densityDpi else 1f
            return DeviceProfile(metrics.widthPixels, metrics.heightPixels, ratio)
        }
    }
}
