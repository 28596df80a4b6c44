/* Stand-in for androidx.core's package-private WindowInsetsCompat.BuilderImpl20 (a copy of the insets); only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import androidx.core.view.WindowInsetsCompat;

public class CompatBuilder {
    public final InsetsCompat source;

    public CompatBuilder(InsetsCompat source) {
        this.source = source;
    }

    public InsetsCompat build() {
        return new InsetsCompat(new WindowInsetsCompat.Builder(source.insets).build());
    }
}
