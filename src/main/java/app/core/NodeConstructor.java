package app.core;

import kotlin.jvm.functions.Function0;

/** A layout-node factory (its values are NodeFactoryForward objects). */
public interface NodeConstructor<T> extends Function0<T> {
}
