package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Keyed on the server type: leaves the sms tab for air when the server is not HBLINK any more. */
public final class SmsTabEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isHblink;
    public final MutableState currentTab;

    public SmsTabEffect(boolean isHblink, Object currentTab, Continuation completion) {
        super(2, completion);
        this.isHblink = isHblink;
        this.currentTab = (MutableState) currentTab;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance carrying the same captured flag and tab state.
        return new SmsTabEffect(this.isHblink, this.currentTab, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SmsTabEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the tab is touched.
        ResultKt.throwOnFailure(result);
        // Only the "sms" tab is moved; any other tab is left as it is. The strings must match
        // those StateAction writes.
        if (!this.isHblink && "sms".equals(this.currentTab.getValue())) {
            this.currentTab.setValue("air");
        }
        return Unit.INSTANCE;
    }
}
