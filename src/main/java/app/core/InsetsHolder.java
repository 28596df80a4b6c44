package app.core;

import java.util.WeakHashMap;

/**
 * WindowInsetsHolder keeps its view-to-holder map private; SmsLogScreens reads this field where
 * the library's current() was inlined and does not use it.
 */
public final class InsetsHolder {
    /**
     * A raw-typed weak map: an entry drops out once its view key is collected.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsHolder() {
    }
}
