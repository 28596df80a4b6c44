@file:JvmName("AppTheme")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf

/** The colour scheme SmkConnectTheme provides; the dark scheme when nothing provides one. */
val LocalAppColors = staticCompositionLocalOf { AppColors.DARK }

/** The current colour scheme (the decompiled screens call it with the composer). */
@OptIn(InternalComposeApi::class)
@JvmName("colors")
fun appThemeColors(composer: Composer): AppColors = composer.consume(LocalAppColors)
