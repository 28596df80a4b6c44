/*
 * Stateless singleton whose one method calls RenderNode.discardDisplayList, which drops the
 * drawing commands recorded in the node.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
