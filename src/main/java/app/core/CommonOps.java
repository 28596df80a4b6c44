package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose plumbing under the name AudioToggleRow uses. */
public final class CommonOps {
    private CommonOps() {
    }

    /** The body of Updater.set for the compound key hash: remember the hash, then apply it to the node. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Follows ComposeSupport's order: remember the hash first, then apply the value.
        ComposeSupport.applyKeyHash(keyHash, composer, value, setter);
    }

    /** toString tail: appends the value and the closing character. */
    public static String appendClosing(StringBuilder sb, int value, char end) {
        // append(int) writes decimal digits. For example, "Foo(x=" with 5 and ')' gives
        // "Foo(x=5)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
