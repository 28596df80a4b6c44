/*
 * No-argument lambda over a PositionTracker whose selector picks the work: 0 boxes the root offset
 * of the tracker's layout state, 1 boxes the tracker's stored offset, and any other value calls
 * refresh and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements SnapshotScope {
    public final int selector;
    public final PositionTracker tracker;

    public ValueSupplier(PositionTracker tracker, int selector) {
        super(0);
        this.selector = selector;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                PositionSource source = (PositionSource) this.tracker.layoutState.getValue();
                // The origin, packed as 0L, is mapped to root coordinates; with no layout source a
                // fixed packed constant is boxed instead.
                return Offsets.box(source != null ? source.toRootOffset(0L) : 9205357640488583168L);
            case 1:
                return Offsets.box(this.tracker.offset);
            default:
                this.tracker.refresh();
                return Unit.INSTANCE;
        }
    }
}
