package app.core;

/**
 * Stand-in (stubs/) for the R8-merged drag state ScrollingContinuation keeps (its library identity
 * is not settled). Only dead decompiled copies use it.
 */
public abstract class DragState {
}
