package ru.galsaza.smkconnect

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.core.AppColors
import app.core.LocalAppColors
import app.core.MainController
import app.core.MainContentRestart

/** Device profile picked from the screen size in dp; T7921 is the 320 x 480 dp handset screen. */
enum class ScreenProfile {
    T7921,
    PHONE,
    TABLET;

    companion object {
        fun fromScreen(wDp: Int, hDp: Int): ScreenProfile {
            val shortSide = minOf(wDp, hDp)
            val longSide = maxOf(wDp, hDp)
            return when {
                // Exact match in either orientation: 480 x 320 is T7921 too, but 320 x 481 is
                // PHONE.
                shortSide == 320 && longSide == 480 -> T7921
                // Example: 600 x 960 gives TABLET, 599 x 960 gives PHONE.
                shortSide >= 600 -> TABLET
                else -> PHONE
            }
        }
    }
}

/** Screen facts the layouts can read through LocalSmkDimens. */
data class SmkDimens(
    val isLandscape: Boolean = false,
    val isT7921: Boolean = false,
    val realWidthPx: Int = 0,
    val realHeightPx: Int = 0,
    val densityRatio: Float = 1f,
)

/**
 * Static local: a new value recomposes the whole provided subtree; unprovided reads get
 * SmkDimens().
 */
val LocalSmkDimens = staticCompositionLocalOf { SmkDimens() }

/** Provides the app's colour scheme (and a matching Material scheme) to content. */
@Composable
fun SmkConnectTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) AppColors.DARK else AppColors.LIGHT
    // Starts from Material's default scheme and overrides only these roles; the rest keep
    // Material's values.
    val material = (if (darkTheme) darkColorScheme() else lightColorScheme()).copy(
        primary = Color(colors.accent.toULong()),
        onPrimary = Color(colors.onAccent.toULong()),
        background = Color(colors.background.toULong()),
        onBackground = Color(colors.textPrimary.toULong()),
        surface = Color(colors.surface.toULong()),
        onSurface = Color(colors.textPrimary.toULong()),
        onSurfaceVariant = Color(colors.textSecondary.toULong()),
        error = Color(colors.error.toULong()),
        outline = Color(colors.outline.toULong()),
    )
    MaterialTheme(colorScheme = material) {
        // Inside MaterialTheme, so this LocalContentColor replaces the one MaterialTheme provides.
        CompositionLocalProvider(
            LocalAppColors provides colors,
            LocalContentColor provides Color(colors.textPrimary.toULong()),
            content = content,
        )
    }
}

/** The activity's root: PrefKeys.MainContent picks the screen (notice, EULA, login or tabs). */
@Composable
fun SmkRoot(c: MainController) {
    // Changed flags 0 mark nothing as unchanged on the first call.
    MainContentRestart.content(c, currentComposer, 0)
}
