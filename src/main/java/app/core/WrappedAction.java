/*
 * SnapshotScope that runs its delegate once per invoke and returns UnitValue.INSTANCE; every mode
 * value runs these same steps.
 */
package app.core;

public final class WrappedAction implements SnapshotScope {
    public final int mode;
    public final SnapshotScope delegate;

    public WrappedAction(SnapshotScope delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            default:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
