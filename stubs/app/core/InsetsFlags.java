/* Stand-in for a library int constant the copy reads and does not use (identity not settled by the code); only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

public final class InsetsFlags {
    public static final int DEFAULT = 0;

    private InsetsFlags() {
    }
}
