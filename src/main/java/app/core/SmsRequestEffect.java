package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Keyed on the open-SMS request and the server type: a pending request (notification extra
 * open_sms) opens the sms tab once the server is HBLINK, then is cleared.
 */
public final class SmsRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isHblink;
    public final MainController controller;
    public final State smsRequested;
    public final MutableState currentTab;

    public SmsRequestEffect(boolean isHblink, MainController controller, Object smsRequested, Object currentTab, Continuation completion) {
        super(2, completion);
        this.isHblink = isHblink;
        this.controller = controller;
        // The key values arrive untyped; anything but a State and a MutableState throws
        // ClassCastException.
        this.smsRequested = (State) smsRequested;
        this.currentTab = (MutableState) currentTab;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmsRequestEffect(this.isHblink, this.controller, this.smsRequested, this.currentTab, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run starts from a fresh copy made by create, resumed with Unit.
        return ((SmsRequestEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the effect was started with a failure.
        ResultKt.throwOnFailure(result);
        // While the server is not HBLINK the request stays pending; the effect runs again when the
        // server type changes and opens the tab then.
        if (Boolean.TRUE.equals(this.smsRequested.getValue()) && this.isHblink) {
            this.currentTab.setValue("sms");
            // Cleared only after the switch, through the controller, so a later run does not
            // switch tabs again.
            this.controller.smsRequested.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
