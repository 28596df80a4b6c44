/* Stand-in for androidx.core's WindowInsetsCompat as the copy reads it (its per-type insets sit in the private mImpl); wraps the real one; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final TypeSet typeSet = new TypeSet();

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** The insets by type mask (WindowInsetsCompat.Type bits). */
    public final class TypeSet {
        public Insets get(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }
}
