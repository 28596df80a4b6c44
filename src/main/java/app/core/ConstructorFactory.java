package app.core;

import kotlin.jvm.functions.Function0;

/** A layout-node factory (its values are NodeFactoryForward objects), as ScreenContent2 names it. */
public interface ConstructorFactory<T> extends Function0<T> {
}
