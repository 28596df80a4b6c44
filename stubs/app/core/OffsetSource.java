package app.core;

/**
 * Stand-in (stubs/) for the R8-merged source AnimatedOffset is built from in DispatchTask's dead
 * copy (kind 7; its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class OffsetSource {
}
