package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for Compose foundation's AbstractClickableNode as DispatchTask's dead copy
 * (kind 0, its semantics click action) reads it: the click callback, which the library keeps
 * protected. Only dead decompiled copies use it.
 */
public abstract class ClickActionNode {
    public Function0 onClick;
}
