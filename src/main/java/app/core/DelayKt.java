package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The server picker's icon under the name ScreenContent2 uses. */
public final class DelayKt {
    private DelayKt() {
    }

    /**
     * Returns the filled ArrowDropDown icon.
     */
    public static ImageVector defaultIcon() {
        return ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
    }
}
