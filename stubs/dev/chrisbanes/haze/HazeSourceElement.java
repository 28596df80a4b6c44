/* Stand-in for the Haze library (see HazeState): marks the area behind effects; draws it unchanged. */
package dev.chrisbanes.haze;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import java.util.Objects;

public final class HazeSourceElement extends ModifierNodeElement<HazeSourceElement.Node> {
    public final HazeState state;
    public final float zIndex;
    public final Object key;

    public HazeSourceElement(HazeState state, float zIndex, Object key) {
        this.state = state;
        this.zIndex = zIndex;
        this.key = key;
    }

    @Override
    public Node create() {
        return new Node();
    }

    @Override
    public void update(Node node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HazeSourceElement && ((HazeSourceElement) other).state == state
                && ((HazeSourceElement) other).zIndex == zIndex && Objects.equals(((HazeSourceElement) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, zIndex, key);
    }

    /** A node with no drawing or layout of its own, so the content shows as it is. */
    public static final class Node extends Modifier.Node {
    }
}
