/* Stand-in for androidx.core's package-private WindowInsetsCompat.BuilderImpl30; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

public class Compat30Builder extends Compat29Builder {
    public Compat30Builder(InsetsCompat source) {
        super(source);
    }
}
