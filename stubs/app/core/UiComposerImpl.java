package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for the runtime's ComposerImpl as Options' dead copies of library code read it:
 * its private state (inserting, compoundKeyHash, reader, change writer, invalidations, reuse) and
 * private steps (start/end of a group, skipping the reader). Only dead decompiled copies use it.
 */
public abstract class UiComposerImpl implements Composer {
    public boolean inserting;
    public int compoundKeyHash;
    public int emittedNodes;
    public boolean reusing;
    public int reusingGroup = -1;
    public GroupReader reader = new GroupReader();
    public ChangeWriter changeWriter = new ChangeWriter();
    public final List invalidations = new ArrayList();

    public boolean isSkipping() {
        return getSkipping();
    }

    @SuppressWarnings("unchecked")
    public <T extends CompositionLocalMap> T currentLocals() {
        return (T) getCurrentCompositionLocalMap();
    }

    /** Ends the current group: a node group when isNode, else a replace group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void startReusableGroup(Object dataKey) {
        startReusableGroup(0, dataKey);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public void skipReaderToGroupEnd() {
        reader.skipToEnd();
    }
}
