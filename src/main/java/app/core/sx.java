package app.core;

import androidx.compose.foundation.ScrollingContainerKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Forwarder: Modifier.scrollingContainer with the default bring-into-view spec. */
public final class sx {
    private sx() {
    }

    public static Modifier p(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseScrolling,
            FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Composer composer) {
        return ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, null,
                composer, 0, 64);
    }
}
