package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose plumbing under the name ServerItemContent uses. */
public final class Util {
    private Util() {
    }

    /** The body of Updater.set for the compound key hash: remember the hash, then apply it to the node. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Same forwarding as UpdaterSupport.applyKeyHash.
        ComposeSupport.applyKeyHash(keyHash, composer, value, setter);
    }

    /** toString tail: appends the value and the closing character (RectHolder). */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        // Example: a builder holding "A(" with 5 and ')' returns "A(5)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
