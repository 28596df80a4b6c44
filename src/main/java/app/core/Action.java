package app.core;

import kotlin.jvm.functions.Function0;

/** A no-argument click action of the app. */
public interface Action<R> extends Function0<R> {
}
