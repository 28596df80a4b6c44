package app.core;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose plumbing that the compiler's inlined code shares between the decompiled screens. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The body of Updater.set for the compound key hash: remember the hash, then apply it to the node. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // The hash is stored first, then setter is run on the node with value.
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Same as applyKeyHash, under the name AccountScreen uses. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    /** The first-composition branch of remember { MutableInteractionSource() }. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Closes the current replace group and opens the next one, answering its remembered value. */
    public static Object compositionKey(Composer composer, boolean node, int key) {
        // node must match the kind of group the caller has open; ending the wrong kind breaks the
        // group nesting.
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        // On first composition this returns Composer Empty, so callers must test for it before
        // use.
        return composer.rememberedValue();
    }

    /** prefix + value + suffix. */
    public static String joinInt(int value, String prefix, String suffix) {
        // For example, joinInt(3, "[", "]") gives "[3]". A null prefix or suffix appears as
        // "null".
        return prefix + value + suffix;
    }

    /** Fails on an item the copied code cannot handle (DisappearingItemsNode: a disappearing item to draw). */
    public static void fail(Object item) {
        // Always throws and never returns normally.
        throw new IllegalStateException("Unexpected item: " + item);
    }
}
