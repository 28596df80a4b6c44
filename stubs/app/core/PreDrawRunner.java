/* Stand-in for androidx.core's OneShotPreDrawListener (its constructor is private): runs once before the next draw; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private final Runnable runnable;
    private ViewTreeObserver observer;

    /**
     * Registers nothing, unlike OneShotPreDrawListener.add, which adds it for pre-draw and attach
     * events.
     */
    public PreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        runnable.run();
        return true;
    }

    /** Stops listening to both the draw and the attach state. */
    public void removeListener() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
