/*
 * Answers resource lookups by forwarding get, getValue and contains to the primary source
 * unchanged.
 */
package app.core;

public final class ResourceDelegate implements ResourceLookup {
    public final ResourceSource primary;
    public final ResourceFallback fallback;

    public ResourceDelegate(ResourceSource resourceSource, ResourceFallback resourceFallback) {
        this.fallback = resourceFallback;
        this.primary = resourceSource;
    }

    @Override
    public Object get(String str) {
        // Whatever primary returns for the key, including null, is handed back as is.
        return this.primary.get(str);
    }

    @Override
    public ContextEntry getValue(String str, ResourceType resourceType) {
        return this.primary.getValue(str, resourceType);
    }

    @Override
    public boolean contains(Object obj) {
        return this.primary.contains(obj);
    }
}
