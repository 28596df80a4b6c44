package app.core;

/**
 * Stand-in (stubs/) for the R8-merged type of SuspendContinuation's pending work field (its
 * library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class PendingWork {
}
