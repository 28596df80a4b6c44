package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The login form's "Войти": signs in with the typed login and password through
 * MainController.login; loggingIn is true while it runs and its error text lands in error.
 */
public final class LoginAction extends Lambda implements SnapshotScope {
    public final CoroutineScope scope;
    public final MainController controller;
    public final MutableState login;
    public final MutableState password;
    public final MutableState loggingIn;
    public final MutableState error;

    public LoginAction(CoroutineScope scope, MainController controller, MutableState login, MutableState password,
            MutableState loggingIn, MutableState error) {
        // Arity 0: invoked with no arguments as a click handler.
        super(0);
        this.scope = scope;
        this.controller = controller;
        this.login = login;
        this.password = password;
        this.loggingIn = loggingIn;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // The states are read at tap time, so the latest typed text is sent. The casts accept null
        // but fail on non-string values.
        UiJobs.startLogin(this.scope, this.controller, (String) this.login.getValue(), (String) this.password.getValue(),
                this.loggingIn, this.error);
        return Unit.INSTANCE;
    }
}
