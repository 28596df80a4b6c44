package app.core;

/**
 * Stand-in (stubs/) for an R8-merged value that DispatchTask's dead copy (kind 3) returns as it is
 * (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class CapturedValue {
}
