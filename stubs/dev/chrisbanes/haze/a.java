/* Stand-in for the Haze library (see HazeState): the effect modifier, which leaves content as it is. */
package dev.chrisbanes.haze;

import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    /** The blur effect of an area over the given state's source, in the given style. */
    public static Modifier a(HazeState state, HazeStyle style) {
        return Modifier.Companion;
    }
}
