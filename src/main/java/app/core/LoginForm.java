package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The login form's states (remembered by ScreensKit.loginScreen) and its content: LoginContent
 * variant 0 with the "Войти" action.
 */
public final class LoginForm extends Lambda implements Function2 {
    /**
     * Created once per LoginForm, so typed text lives as long as this object.
     */
    public final MutableState login = StateKit.mutableStateOf("");
    public final MutableState password = StateKit.mutableStateOf("");
    public final MutableState error = StateKit.mutableStateOf(null);
    public final MutableState agreed = StateKit.mutableStateOf(Boolean.FALSE);
    public final MutableState licenceShown = StateKit.mutableStateOf(Boolean.FALSE);
    public final MutableState signingIn = StateKit.mutableStateOf(Boolean.FALSE);
    public final LoginAction onLogin;

    public LoginForm(MainController controller) {
        super(2);
        // The action shares these states, so its writes to signingIn and error show in the form.
        this.onLogin = new LoginAction(controller.scope, controller, this.login, this.password, this.signingIn, this.error);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Colours are read on each composition, so a theme change restyles the form. Changed flags
        // are passed as 0.
        new LoginContent(this.onLogin, this.login, this.error, this.password, AppTheme.colors((Composer) composer), this.agreed,
                this.licenceShown, this.signingIn).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
