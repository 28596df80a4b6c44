/* Stand-in for Compose's ContentScale (its computeScaleFactor has a mangled name Java cannot implement); only the dead decompiled copy Arrangement uses it. */
package app.core;

public interface ScaleStrategy {
    /** The packed ScaleFactor that fits a packed source Size into a packed destination Size. */
    long computeScale(long srcSize, long dstSize);
}
