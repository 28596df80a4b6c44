/* Stand-in for androidx.core's package-private WindowInsetsCompat.BuilderImpl29; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

public class Compat29Builder extends CompatBuilder {
    public Compat29Builder(InsetsCompat source) {
        super(source);
    }
}
