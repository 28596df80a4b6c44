/* Stand-in for Compose's TypefaceRequestCache (its lock and result cache are private); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public class TypefaceCache {
    public final SyncLock lock = new SyncLock();
    /** TypefaceRequest -> TypefaceResult. */
    public final LruStore entries = new LruStore(16);
}
