/* Stand-in for foundation's LazyLayoutItemAnimator under its R8 name (its disappearingItems list is private); only the dead decompiled copy DisappearingItemsNode uses it. */
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

public final class a {
    /** The items that are animating out. */
    public final ArrayList h = new ArrayList();

    /** reset(): forgets every item animation. */
    public void c() {
        h.clear();
    }
}
