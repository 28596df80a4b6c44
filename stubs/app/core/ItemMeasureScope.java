package app.core;

/**
 * Stand-in (stubs/) for LazyLayoutMeasureScopeImpl built from Options' stand-in item factory. Only
 * dead decompiled copies use it.
 */
public final class ItemMeasureScope {
    public final LazyItemFactory factory;
    public final Object measureScope;

    public ItemMeasureScope(LazyItemFactory factory, Object measureScope) {
        this.factory = factory;
        this.measureScope = measureScope;
    }
}
