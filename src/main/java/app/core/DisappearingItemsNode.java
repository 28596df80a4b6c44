/*
 * Modifier node that wraps one animator object of type androidx.compose.foundation.lazy.layout.a.
 * On detach it calls the animator's c(), and each draw pass checks the animator's list h before
 * drawing the node's own content. Equality and hashing both delegate to the animator, so two nodes
 * holding equal animators compare equal and hash alike.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;

import java.util.ArrayList;

public final class DisappearingItemsNode extends Node implements DrawNode {
    public androidx.compose.foundation.lazy.layout.a animator;

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

    @Override
    public final void onAttach() {
        // При подключении делать нечего.
    }

    @Override
    public final void onDetach() {
        this.animator.c();
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        // When h is empty, drawing falls through to drawScope.drawContent(). A non-empty list
        // passes its first element to ComposeSupport.fail, and the method never reaches
        // drawContent.
        ArrayList arrayList = this.animator.h;
        // Исчезающие элементы в этой сборке не рисуются: их наличие считается ошибкой.
        if (arrayList.size() > 0) {
            ComposeSupport.fail(arrayList.get(0));
            throw null;
        }
        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        androidx.compose.foundation.lazy.layout.a lazyLayoutItemAnimator = ((DisappearingItemsNode) obj).animator;
        androidx.compose.foundation.lazy.layout.a lazyLayoutItemAnimator2 = this.animator;
        return ComposeHelpers.areEqual(lazyLayoutItemAnimator2, lazyLayoutItemAnimator);
    }
}
