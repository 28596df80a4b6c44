package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Runs while the message box shows: closes it after a few seconds. */
public final class MessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long a message stays without a tap. */
    public static final long SHOW_MILLIS = 4000L;

    public final MainController controller;
    private int label;

    public MessageEffect(MainController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageEffect(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy, so its label always starts at 0.
        return ((MessageEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run and 1 the resume after the delay. Any other value means a
        // resume before the first run.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the delay so a suspended run resumes at case 1.
                this.label = 1;
                if (DelayKt.delay(SHOW_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after the full delay. Cancelling the effect skips it, since delay throws on
        // cancellation.
        this.controller.dismissMessage();
        return Unit.INSTANCE;
    }
}
