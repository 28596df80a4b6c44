package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons of the contact rows: a call for a talkgroup, a person for a private contact. */
public final class ContactIcons {
    private ContactIcons() {
    }

    /**
     * Both icons come from the Filled set, so group rows and private rows share one icon style.
     */
    public static ImageVector groupIcon() {
        return CallKt.getCall(Icons.Filled.INSTANCE);
    }

    public static ImageVector privateIcon() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}
