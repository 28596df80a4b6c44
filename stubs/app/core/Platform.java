/* Stand-in for the library's platform check read by SharedInstanceHolder (identity not settled by the code); only the dead decompiled copy SharedInstanceHolder uses it. */
package app.core;

public final class Platform {
    private Platform() {
    }

    /** The app runs on Android only, which supports the shared instance. */
    public static boolean isSupported() {
        return true;
    }
}
