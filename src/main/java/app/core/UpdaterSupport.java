package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose plumbing under the name Options uses. */
public final class UpdaterSupport {
    private UpdaterSupport() {
    }

    /** The body of Updater.set for the compound key hash: remember the hash, then apply it to the node. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Same body as Util.updateKeyHash; both forward to ComposeSupport, so behaviour changes
        // belong there.
        ComposeSupport.applyKeyHash(keyHash, composer, value, setter);
    }
}
