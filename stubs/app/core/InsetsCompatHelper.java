/* Stand-in for ViewCompat.getRootWindowInsets as the copy calls it (returning the InsetsCompat stand-in); only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompatHelper {
    private InsetsCompatHelper() {
    }

    /** The view's root window insets, or null when it is not attached. */
    public static InsetsCompat getRootInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null ? new InsetsCompat(insets) : null;
    }
}
