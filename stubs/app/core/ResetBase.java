/* Stand-in for Compose runtime's changelist Operation (a sealed class Java cannot extend); only the dead decompiled copy ResetOperation uses it. */
package app.core;

public abstract class ResetBase {
    public final int ints;
    public final int objects;

    /** mask holds the Kotlin default-argument bits: 1 = ints, 2 = objects default to 0. */
    public ResetBase(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void reset(ResetContext context, ResetGroup applier, InsertState slots, ResetHelper rememberManager);
}
