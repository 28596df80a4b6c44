package app.core;

import kotlin.jvm.functions.Function1;

/** A text-field change callback of the app. */
public interface TextChangeListener<P1, R> extends Function1<P1, R> {
}
