/*
 * One-argument Kotlin lambda whose behaviour is picked by selector: 0 ignores the argument and
 * wraps the handler in a new CapturedAction with code 5, while any other selector calls
 * handler.onEvent() and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements ServerMapper {
    public final int selector;
    public final Handler2 handler;

    public ActionLambda(Handler2 handler, int selector) {
        super(1);
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return new CapturedAction(5, this.handler);
            default:
                this.handler.onEvent();
                return Unit.INSTANCE;
        }
    }
}
