/*
 * Placement callback for one line of a flow layout. It places items startIndex through endIndex -
 * 1 from the captured array, taking each x from mainAxisPositions and each y from its cross-axis
 * alignment plus the line's offset, then returns UnitValue.INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class PlaceableLayoutAction extends Lambda implements ServerMapper {
    public final int[] lineOffsets;
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;
    public final PlacedItem[] placeables;
    public final FlowPolicy policy;
    public final int crossAxisSize;
    public final MeasureContext measureContext;
    public final int[] mainAxisPositions;

    public PlaceableLayoutAction(int[] lineOffsets, int lineIndex, int startIndex, int endIndex, PlacedItem[] placeables, FlowPolicy policy, int crossAxisSize, MeasureContext measureContext, int[] mainAxisPositions) {
        super(1);
        this.lineOffsets = lineOffsets;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.measureContext = measureContext;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        int[] lineOffsets = this.lineOffsets;
        // With no lineOffsets array, every line starts at cross offset 0.
        int lineOffset = lineOffsets != null ? lineOffsets[this.lineIndex] : 0;
        int index;
        int first = index = this.startIndex;
        for (; index < this.endIndex; index++) {
            PlacedItem placeable = this.placeables[index];
            // Each slot in the range must hold an item; a null slot fails here.
            ChecksKt.checkNotNull(placeable);
            Object data = placeable.parentData();
            ItemParentData parentData;
            if (data instanceof ItemParentData) {
                parentData = (ItemParentData) data;
            } else {
                parentData = null;
            }
            this.measureContext.getLayoutDirection();
            FlowPolicy policy = this.policy;
            CrossAlignment alignment;
            // An item's own alignment wins. Items without ItemParentData, or with a null
            // alignment, fall back to the policy default.
            if (parentData != null) {
                alignment = parentData.crossAlignment;
                if (alignment == null) {
                    alignment = policy.defaultAlignment;
                }
            } else {
                alignment = policy.defaultAlignment;
            }
            int height = placeable.height();
            // The alignment receives the free cross space. For example, crossAxisSize 40 and
            // height 10 pass 30, and the returned offset is then shifted by lineOffset.
            int y = alignment.align(this.crossAxisSize - height, Direction.Ltr) + lineOffset;
            // mainAxisPositions is indexed from 0 for this line, so item startIndex + 2 reads
            // position 2.
            PlaceScope.place(scope, placeable, this.mainAxisPositions[index - first], y);
        }
        return UnitValue.INSTANCE;
    }
}
