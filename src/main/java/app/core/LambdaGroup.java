package app.core;

import kotlin.jvm.functions.Function0;

/** A no-argument click action of the dashboard card (its values are the app's action classes). */
public interface LambdaGroup<R> extends Function0<R> {
}
