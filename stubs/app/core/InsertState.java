/* Stand-in for Compose runtime's SlotWriter, whose fields are private; only the dead decompiled copy ResetOperation uses it. */
package app.core;

public class InsertState {
    public int insertCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int nodeCount;
    public int groupGapLen;
    public int groupCapacity;

    /** This stand-in keeps no group marks, so there is nothing to recalculate. */
    public void recalculateMarks() {
    }

    /** The number of groups the table can hold. */
    public int capacity() {
        return groupCapacity;
    }
}
