package app.core

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. The screens read them under several names (TextStyles, AppTypography,
 * Typography); those objects below point at these fields.
 */
object AppTextStyles {
    /**
     * Each style sets only size, line height and sometimes weight. Colour and font family stay
     * unspecified, so whoever draws the text supplies them.
     */
    @JvmField val headlineStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val titleStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val sectionStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val bodyStyle = TextStyle(fontSize = 15.sp, lineHeight = 21.sp)
    @JvmField val bodyMediumStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val valueStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)
    @JvmField val captionStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    /**
     * linkStyle has the same values as captionStyle but is a separate object, so changing one
     * leaves the other unchanged.
     */
    @JvmField val linkStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    @JvmField val smallStyle = TextStyle(fontSize = 11.sp, lineHeight = 14.sp)
}

/** AppTextStyles under the names TextStyles.X. */
object TextStyles {
    /**
     * These fields copy references at init, so TITLE and title are one object. Change a style in
     * AppTextStyles, not here.
     */
    @JvmField val TITLE = AppTextStyles.titleStyle
    @JvmField val SECTION = AppTextStyles.sectionStyle
    @JvmField val BODY = AppTextStyles.bodyStyle
    @JvmField val VALUE = AppTextStyles.valueStyle
    @JvmField val title = AppTextStyles.titleStyle
    @JvmField val sectionTitle = AppTextStyles.sectionStyle
    /**
     * subtitle is the caption style, not a style of its own.
     */
    @JvmField val subtitle = AppTextStyles.captionStyle
    @JvmField val body = AppTextStyles.bodyStyle
    @JvmField val bodyMedium = AppTextStyles.bodyMediumStyle
    @JvmField val caption = AppTextStyles.captionStyle
    @JvmField val label = AppTextStyles.labelStyle
}

/** AppTextStyles under the names AppTypography.X. */
object AppTypography {
    @JvmField val headline = AppTextStyles.headlineStyle
    @JvmField val title = AppTextStyles.titleStyle
    @JvmField val body = AppTextStyles.bodyStyle
    @JvmField val caption = AppTextStyles.captionStyle
}

/** AppTextStyles under the names Typography.X. */
object Typography {
    /**
     * This Typography is app.core's own object. A file that also uses Material's Typography needs
     * an import alias.
     */
    @JvmField val headline = AppTextStyles.headlineStyle
    @JvmField val body = AppTextStyles.bodyStyle
    @JvmField val caption = AppTextStyles.captionStyle
}
