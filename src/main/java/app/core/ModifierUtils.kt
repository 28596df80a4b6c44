package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Modifier helpers and BackHandler under the names SmsLogScreens uses. */
object ModifierUtils {
    /**
     * border keeps the colour bits through toULong. insetsPadding throws unless
     * InsetsLambda.insets is a WindowInsets.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.border(width dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.windowInsetsPadding of the insets the inspector lambda carries. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, inspectorInfo: InsetsLambda): Modifier =
        modifier.windowInsetsPadding(inspectorInfo.insets as WindowInsets)

    /** The activity's BackHandler. */
    @JvmStatic
    @Composable
    fun backHandler(enabled: Boolean = true, onBack: () -> Unit) {
        // Active only while composed and enabled; the most recently composed enabled handler takes
        // the back press.
        BackHandler(enabled, onBack)
    }
}
