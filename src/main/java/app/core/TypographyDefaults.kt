package app.core

import androidx.compose.material3.Typography

/** Material 3's default Typography() under the name CompositionLocalDefault reads. */
object TypographyDefaults {
    /**
     * Built once when the class loads and shared by every reader.
     */
    @JvmField
    val DEFAULT: Typography = Typography()
}
