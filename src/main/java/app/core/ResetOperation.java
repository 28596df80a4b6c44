/*
 * Resets a slot-table writer cursor back to its start, and refuses to do so while an insert is in
 * progress. DEFAULT is the shared instance, built with arguments 0, 0 and 3.
 */
package app.core;

public final class ResetOperation extends ResetBase {
    public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

    public ResetOperation(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void reset(ResetContext context, ResetGroup keyInfo, InsertState anchor, ResetHelper block) {
        InsertState rememberManager = anchor;
        // A nonzero insertCount means an insert is still open; rewinding the cursor then would
        // break it, so the call stops with an error.
        if (rememberManager.insertCount != 0) {
            ErrorReporter.runtimeError("Cannot reset when inserting");
            throw null;
        }
        // Marks are recalculated before the cursor fields are reset.
        rememberManager.recalculateMarks();
        rememberManager.currentGroup = 0;
        // The group end excludes the gap; for example, a capacity of 32 with a 10-group gap gives
        // 22.
        rememberManager.currentGroupEnd = rememberManager.capacity() - rememberManager.groupGapLen;
        rememberManager.currentSlot = 0;
        rememberManager.currentSlotEnd = 0;
        rememberManager.nodeCount = 0;
    }
}
