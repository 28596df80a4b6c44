package app.core

import androidx.compose.ui.text.TextStyle

/** The audio chips' defaults under the name AudioToggleRow uses. */
object ToggleDefaults {
    /** The chips' label style. */
    @JvmStatic
    fun style(): TextStyle = AppTextStyles.labelStyle
}
