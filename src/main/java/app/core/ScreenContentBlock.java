package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The main shell's tab body (kind 2), called by the animated screen with the tab it shows: air
 * (dashboard), contacts, journal (call log), sms, and more (account).
 */
public final class ScreenContentBlock extends Lambda implements Function4 {
    public final MainController controller;
    public final State immersive;
    public final MutableState currentTab;
    public final MutableState overlayOpen;
    public final int kind;

    public ScreenContentBlock(MainController controller, Object immersive, Object currentTab, Object overlayOpen, int kind) {
        super(4);
        this.controller = controller;
        this.immersive = (State) immersive;
        this.currentTab = (MutableState) currentTab;
        this.overlayOpen = (MutableState) overlayOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object animatedScope, Object tabValue, Object composerValue, Object changed) {
        // The animated scope and the incoming changed flags are not used; every screen is called
        // with changed 0.
        Composer composer = (Composer) composerValue;
        String tab = (String) tabValue;
        // A null tab throws, since a switch on a String dereferences it; any other unknown tab
        // shows the account body.
        switch (tab) {
            case "air":
                // Each branch opens a replace group with its own key, so switching tabs drops the
                // old body's slots instead of reusing them.
                composer.startReplaceGroup(-1171522345);
                AirKt.airScreen(this.controller, composer, 0);
                composer.endReplaceGroup();
                break;
            case "contacts":
                composer.startReplaceGroup(-1171522346);
                TabScreens.ContactsTab(this.controller, composer, 0);
                composer.endReplaceGroup();
                break;
            case "journal":
                composer.startReplaceGroup(-1171522347);
                CallLogScreens.journalScreen(this.controller, composer, 0);
                composer.endReplaceGroup();
                break;
            case "sms":
                composer.startReplaceGroup(-1171522348);
                // The SMS screen gets the shell's tab and overlay states, so it can change them
                // from inside.
                SmsLogScreens.SmsLogScreen(this.controller, new StateAction(this.currentTab, 7), new OverlayAction(this.overlayOpen), composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-1171522349);
                TabScreens.MoreTab(this.controller, composer, 0);
                composer.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }
}
