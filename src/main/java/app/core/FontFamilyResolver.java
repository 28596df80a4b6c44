/*
 * Turns a font family, weight, style and synthesis into a typeface result, caching results in a
 * lock-guarded cache. resolve adjusts the weight through the font adapter, builds a
 * TypefaceRequest and hands it to resolveRequest. resolveRequest checks the cache, loads on a miss
 * through a Reporter, and stores the outcome if it is cacheable.
 */
package app.core;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformFontLoader;

public final class FontFamilyResolver implements TypefaceResolver {
    public final PlatformFontLoader fontLoader;
    public final FontAdapter fontAdapter;
    public final TypefaceCache cache;
    public final FontListResolver listResolver;
    public final Holder holder;
    public final BoundAction resolveCallback;

    public FontFamilyResolver(PlatformFontLoader fontLoader, DefaultFontAdapter fontAdapter) {
        TypefaceCache defaultCache = FontDefaults.DEFAULT_CACHE;
        FontListResolver listResolver = new FontListResolver(FontDefaults.DEFAULT_LIST_CACHE);
        Holder holder = new Holder(16);
        this.fontLoader = fontLoader;
        this.fontAdapter = fontAdapter;
        this.cache = defaultCache;
        this.listResolver = listResolver;
        this.holder = holder;
        this.resolveCallback = new BoundAction(13, this);
    }

    public final TypefaceResult resolveRequest(TypefaceRequest request) {
        TypefaceCache cache = this.cache;
        Reporter reporter = new Reporter(this, 17, request);
        TypefaceResult result;
        // Cache reads and writes happen under the cache's lock, but loading happens outside it, so
        // two threads missing the same request can both load.
        synchronized ((SyncLock) cache.lock) {
            result = (TypefaceResult) ((LruStore) cache.entries).get(request);
            if (result != null) {
                // A cached entry that is not cacheable is evicted and reloaded rather than
                // returned.
                if (result.isCacheable()) {
                    return result;
                }
                ((LruStore) cache.entries).remove(request);
            }
        }
        try {
            result = (TypefaceResult) reporter.invoke(new CacheCallback(cache, 3, request));
        } catch (Exception e) {
            // Any load failure surfaces as IllegalStateException with the original exception as
            // its cause.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) cache.lock) {
            // If another thread stored a result for the request in the meantime, that entry is
            // kept. Only cacheable results are stored, while non-cacheable ones are still returned
            // to the caller.
            if (((LruStore) cache.entries).get(request) == null && result.isCacheable()) {
                ((LruStore) cache.entries).put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(FontFamily family, FontWeight weight, int fontStyle, int fontSynthesis) {
        FontAdapter adapter = this.fontAdapter;
        // These getClass calls serve only to throw NullPointerException if the adapter or loader
        // is null.
        adapter.getClass();
        weight = adapter.adjustWeight(weight);
        this.fontLoader.getClass();
        return this.resolveRequest(new TypefaceRequest(family, weight, fontStyle, fontSynthesis, null));
    }
}
