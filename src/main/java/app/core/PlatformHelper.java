/*
 * Static one-line wrappers over Android platform classes. They create RenderNode, MediaSession and
 * WindowInsets.Builder objects, shift a RenderNode and set its overlapping flag, and set system,
 * stable and gesture insets on a builder. Callers keep the returned objects; nothing is held here.
 */
package app.core;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.view.WindowInsets;

public abstract class PlatformHelper {
    public static RenderNode createRenderNode() {
        // The string is the render node's debug name.
        return new RenderNode("Compose");
    }

    public static MediaSession createMediaSession(Context context) {
        // The third argument is the optional session info Bundle, passed as null.
        return new MediaSession(context, "DmrPtt", null);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void offsetTopAndBottom(RenderNode node, int i) {
        node.offsetTopAndBottom(i);
    }

    public static void setSystemInsetsOf(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static boolean enableOverlapping(RenderNode node) {
        // Returns true only when the overlapping-rendering flag actually changed.
        return node.setHasOverlappingRendering(true);
    }

    public static void offsetLeftAndRight(RenderNode node, int i) {
        node.offsetLeftAndRight(i);
    }

    public static void setStableInsetsOf(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setGestureInsetsOf(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
