package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

/** Host of the login screen and the animated tab body, and the runtime's reference group key. */
public final class ScreensKit {
    /** The key object of a movable "reference" group (ComposerKt.reference). */
    public static final Object REFERENCE_KEY = ComposerKt.getReference();

    private ScreensKit() {
    }

    /**
     * The login gate: the title page around the login form (LoginContent variant 0); its licence
     * link opens the user agreement (ScreenContent case 1) in a dialog.
     */
    public static void loginScreen(MainController controller, Composer composer, int changed) {
        composer.startReplaceGroup(-1905474917);
        // The form is created on first composition only and then kept; a different controller
        // passed later is not picked up.
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new LoginForm(controller);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        LoginForm form = (LoginForm) value;
        ShellUi.titledPage("SMK Connect", "Вход в аккаунт сети", form, composer, 0);
        // The dialog exists only while licenceShown is true; the same closeLicence action goes to
        // the dialog and to its content.
        if ((Boolean) form.licenceShown.getValue()) {
            StateAction closeLicence = new StateAction(form.licenceShown, 3);
            ShellUi.alertDialog(closeLicence, new DialogBody(new ScreenContent(closeLicence, 1, AppTheme.colors(composer))), composer, 0);
        }
    }

    /** The tab body: content(tab) with a cross-fade when the tab changes (spec is not used). */
    public static void animatedScreen(String tab, Modifier modifier, Object spec, String label, Function4 content, Composer composer,
            int changed) {
        // spec is dropped and changed is replaced with 0 before forwarding.
        ShellUi.animatedScreen(tab, modifier, label, content, composer, 0);
    }
}
