package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for a clickable node with an optional callback (as CombinedClickableNodeImpl's
 * private onLongClick) that DispatchTask's dead copy (kind 4) runs. Only dead decompiled copies use it.
 */
public abstract class CallbackNode {
    public Function0 onAction;
}
