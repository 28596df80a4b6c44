package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for LazyLayoutItemContentFactory's private fields (item provider, saveable
 * state holder) as Options' dead copy reads them. Only dead decompiled copies use it.
 */
public abstract class LazyItemFactory {
    public Function0 itemProvider;
    public Object saveableHolder;
}
