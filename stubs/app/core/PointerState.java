package app.core;

/**
 * Stand-in (stubs/) for an R8-merged default value of CompositionLocalDefault's dead copy (id 16;
 * its library identity is not settled). Only dead decompiled copies use it.
 */
public final class PointerState {
}
