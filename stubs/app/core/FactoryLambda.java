package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for the R8-merged factory lambda Options' dead copy remembers its state holder
 * with. Only dead decompiled copies use it.
 */
public final class FactoryLambda implements Function0 {
    public static final FactoryLambda NEW_HOLDER = new FactoryLambda();

    @Override
    public final Object invoke() {
        return new StateHolder();
    }
}
