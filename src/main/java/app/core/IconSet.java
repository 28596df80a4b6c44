package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons under the name SmsLogScreens uses. */
public final class IconSet {
    private IconSet() {
    }

    public static ImageVector deleteIcon() {
        // Icons.Filled.Delete; Java reaches the extension property through DeleteKt.
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
