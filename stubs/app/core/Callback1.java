/* Stand-in for a Kotlin Function1 block (the draw block of drawLayer); only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1 {
}
