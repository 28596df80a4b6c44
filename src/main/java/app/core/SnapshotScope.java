package app.core;

import kotlin.jvm.functions.Function0;

/** A no-argument callback of the app (decompiled lambda classes implement it). */
public interface SnapshotScope<R> extends Function0<R> {
}
