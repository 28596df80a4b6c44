package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composer steps that the library inlines (R8 outlined them under these names). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** The body of Updater.set for the compound key hash: remember it and apply it to the node. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Same order as ComposeSupport.applyKeyHash: remember the hash, then apply the value.
        ComposeSupport.applyKeyHash(hash, composer, value, setter);
    }

    /** Same as applyCompositeKeyHash, under the name ScreenContent2 uses. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        applyCompositeKeyHash(hash, composer, value, setter);
    }

    /** Closes the current group (a node group when node is true), opens a replace group and returns its remembered value. */
    public static Object endAndStartReplaceGroup(Composer composer, boolean node, int key) {
        // With node true, the caller's open group must be a node; otherwise endReplaceGroup would
        // not match it.
        return ComposeSupport.compositionKey(composer, node, key);
    }

    /** remember { MutableInteractionSource() } after the caller found the slot empty. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // Call only after finding the slot empty: it always stores a new source over whatever the
        // slot held.
        return ComposeSupport.createInteractionSource(composer);
    }

    /** Same as rememberInteractionSource, under the name ScreenContent2 uses. */
    public static MutableInteractionSource createRemembered(Composer composer) {
        return rememberInteractionSource(composer);
    }
}
