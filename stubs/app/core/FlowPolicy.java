/* Stand-in for foundation's FlowMeasurePolicy (its cross-axis alignment is private); only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

public class FlowPolicy {
    /** The alignment of items whose parent data gives none. */
    public final CrossAlignment defaultAlignment;

    public FlowPolicy(CrossAlignment defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
