package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/** R8 outlines of composer sequences that PrefKeys calls. */
public final class ComposerKit {
    private ComposerKit() {
    }

    /** Ends the open replace group, starts the next one under key and reads its remembered value. */
    public static Object nextRemembered(Composer composer, boolean unused, int key) {
        // The boolean is ignored: this always ends a replace group and never a node.
        return ComposeSupport.compositionKey(composer, false, key);
    }

    /** stringResource(id) inside its own replace group. */
    public static String groupedStringResource(Composer composer, int key, int id, Composer same, boolean unused) {
        // The group is opened on composer and the string is read on same, so both must be the
        // current composer.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, same, 0);
        composer.endReplaceGroup();
        // The group is closed before returning, so the caller's group nesting is unchanged.
        return text;
    }

    /** remember { MutableInteractionSource() }, the store half (the caller read the slot). */
    public static Object rememberInteractions(Composer composer) {
        return ComposeSupport.createInteractionSource(composer);
    }

    /** The compound-key-hash half of Updater.set on a new or moved layout node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposeSupport.applyKeyHash(hash, composer, value, setter);
    }
}
