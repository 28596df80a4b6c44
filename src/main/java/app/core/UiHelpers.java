package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import ru.galsaza.smkconnect.data.Contact;

/** Small UI helpers under the names SmsLogScreens uses. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ImageVector backArrowIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * A remembered composable lambda for a content class (the library's rememberComposableLambda);
     * the caller's parameter type (Function2 or Function3) names what it is.
     */
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // Unchecked cast: a wrong caller type fails at the call site. The block is tracked, so its
        // own state reads recompose it without recomposing the caller.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /**
     * The name of the contact of this server with this number and group flag, or null when there is
     * none or its name is blank.
     */
    public static String findThreadName(List contacts, String serverId, int destinationId, boolean group) {
        // The first match wins. Every item must be a Contact, or the cast throws. A match with a
        // null or blank name is skipped, so a later match that has a name can still be returned.
        for (Object item : contacts) {
            Contact contact = (Contact) item;
            if (ChecksKt.areEqual(contact.serverId, serverId) && contact.number == destinationId && contact.group == group
                    && contact.name != null && !StringUtils.isBlank(contact.name)) {
                return contact.name;
            }
        }
        return null;
    }
}
