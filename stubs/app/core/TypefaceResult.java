/* Stand-in for Compose's TypefaceResult (a resolved typeface, cacheable once final); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public boolean isCacheable() {
        return cacheable;
    }
}
