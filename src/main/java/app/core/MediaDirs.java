/*
 * Static wrapper that returns the context's external media directories array as given.
 */
package app.core;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
