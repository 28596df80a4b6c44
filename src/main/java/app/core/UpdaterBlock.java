package app.core;

import kotlin.jvm.functions.Function2;

/** A layout-node property setter (its values are NodeSetterForward objects), as ScreenContent2 names it. */
public interface UpdaterBlock<T, V> extends Function2<T, V, kotlin.Unit> {
}
