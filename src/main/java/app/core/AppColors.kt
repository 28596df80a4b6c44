package app.core

import androidx.compose.ui.graphics.Color

/**
 * The app's one colour scheme class. Every colour is a packed Compose Color (the Long a Java
 * caller passes where a Color goes). The screens read some roles under more than one name; those
 * names are fields holding the same colour.
 */
class AppColors(
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val error: Long,
    @JvmField val outline: Long,
) {
    /**
     * Each alias is copied from its role when the object is built, so it always equals that role.
     * A scheme cannot give an alias a different colour.
     */
    @JvmField val text: Long = textPrimary
    @JvmField val titleText: Long = textPrimary
    @JvmField val bodyText: Long = textPrimary
    @JvmField val secondaryText: Long = textSecondary
    @JvmField val muted: Long = textSecondary
    @JvmField val mutedColor: Long = textSecondary
    @JvmField val inactive: Long = textSecondary
    @JvmField val danger: Long = error
    @JvmField val divider: Long = outline
    @JvmField val badgeText: Long = onAccent

    companion object {
        /**
         * Color(Long) keeps the low 32 bits as 0xAARRGGBB and shifts them into the packed sRGB
         * form. For example, 0xFFFFFFFF is stored as 0xFFFFFFFF00000000, not as the raw ARGB
         * number.
         */
        private fun argb(value: Long): Long = Color(value).value.toLong()

        /**
         * DARK is also the fallback of LocalAppColors when no theme provides a scheme.
         */
        @JvmField
        val DARK = AppColors(
            background = argb(0xFF0E1116),
            surface = argb(0xFF1A1F27),
            accent = argb(0xFF3DA5F4),
            onAccent = argb(0xFFFFFFFF),
            textPrimary = argb(0xFFE8ECF1),
            textSecondary = argb(0xFF98A2B3),
            error = argb(0xFFFF5A5F),
            outline = argb(0xFF2C3440),
        )

        @JvmField
        val LIGHT = AppColors(
            background = argb(0xFFF5F7FA),
            surface = argb(0xFFFFFFFF),
            accent = argb(0xFF1976D2),
            onAccent = argb(0xFFFFFFFF),
            textPrimary = argb(0xFF141A22),
            textSecondary = argb(0xFF5B6676),
            error = argb(0xFFD32F2F),
            outline = argb(0xFFD5DBE3),
        )
    }
}
