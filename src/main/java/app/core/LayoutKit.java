package app.core;

import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Host of the about dialog, and Spacer in the argument order PrefKeys calls it. */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** RowColumnParentData of a child of a Row or Column. */
    public static RowColumnParentData rowColumnData(IntrinsicMeasurable measurable) {
        return RowColumnImplKt.getRowColumnParentData(measurable);
    }

    /** The weight in RowColumnParentData (0 without one). */
    public static float weightOf(RowColumnParentData data) {
        return RowColumnImplKt.getWeight(data);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // changed 0 tells Compose nothing about the modifier, so Spacer compares it itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The about dialog (ScreenContent2 kind 2: the app, the network, the licences). Its licence
     * link opens the user agreement (ScreenContent case 1) over it.
     */
    public static void aboutDialog(MainController controller, Function0 onDismiss, Composer composer, int changed) {
        // The replace group gives the remembered flag a fixed slot. The key must stay the same
        // between compositions, or the flag is reset.
        composer.startReplaceGroup(-1316502384);
        Object value = composer.rememberedValue();
        // The slot is empty only on first composition. Later compositions get the same
        // MutableState back, so licenceShown survives recomposition.
        if (value == ComposerConstants.EMPTY) {
            value = StateKit.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        MutableState licenceShown = (MutableState) value;
        MutableState network = StateKit.collectAsStateWith(ShellData.network(controller), "", null, composer, 0, 2);
        AppColors colors = AppTheme.colors(composer);
        // onDismiss is cast to SnapshotScope, so the caller must pass a Function0 that also
        // implements SnapshotScope, or this throws ClassCastException.
        ShellUi.alertDialog(onDismiss, new DialogBody(new ScreenContent2(colors, (SnapshotScope) onDismiss, network, licenceShown)), composer, 0);
        // The licence dialog is composed after the about dialog, so it appears on top.
        // closeLicence is both its dismiss action and the action its body gets.
        if ((Boolean) licenceShown.getValue()) {
            StateAction closeLicence = new StateAction(licenceShown, 3);
            ShellUi.alertDialog(closeLicence, new DialogBody(new ScreenContent(closeLicence, 1, colors)), composer, 0);
        }
    }
}
