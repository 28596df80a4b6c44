/*
 * Android CancellationSignal cancel callback whose effect depends on kind: kind 0 cancels a
 * coroutine Job, and any other kind reports CANCELLED to a Handler2's listener.
 */
package app.core;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job) this.target).cancel(null);
                break;
            default:
                // A null target or listener is tolerated. The listener field is read again before
                // the second call, and onStateChanged runs before onStateFinished.
                Handler2 handler2 = (Handler2) this.target;
                if (handler2 != null) {
                    SessionListener listener = handler2.listener;
                    if (listener != null) {
                        listener.onStateChanged(SessionState.CANCELLED);
                    }
                    SessionListener listener2 = handler2.listener;
                    if (listener2 != null) {
                        listener2.onStateFinished(SessionState.CANCELLED);
                    }
                }
                break;
        }
    }
}
