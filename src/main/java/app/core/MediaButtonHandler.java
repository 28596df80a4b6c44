/*
 * Turns media-session input into command strings for the app controller reached through the shared
 * session. Hardware button intents are first offered raw to the controller, and key-down presses
 * it does not consume are mapped to a name. Transport callbacks send the same names directly, so
 * both paths end in onHeadsetChanged and look alike downstream.
 */
package app.core;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Build;
import android.view.KeyEvent;

public final class MediaButtonHandler extends MediaSession.Callback {

    public final ServiceMediaSession session;

    public MediaButtonHandler(ServiceMediaSession session) {
        this.session = session;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        KeyEvent keyEvent;
        String str;
        ChecksKt.checkParameterNotNull(intent, "intent");
        int i = Build.VERSION.SDK_INT;
        // From API 33 on, the typed extra lookup is used; older releases read the key event
        // through the untyped getParcelableExtra.
        if (i >= 33) {
            keyEvent = (KeyEvent) IntentExtras.getKeyEvent(intent);
        } else {
            keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        }
        if (keyEvent != null) {
            MainController mainController = this.session.app;
            // A true result from the controller consumes the event, so no command string is sent
            // for it.
            if (mainController.onKeyEvent(keyEvent)) {
                return true;
            }
        }
        // Only action 0 (ACTION_DOWN) is mapped, so a press sends one command, not one for down
        // and another for up; unconsumed up events return false.
        if (keyEvent != null && keyEvent.getAction() == 0) {
            MainController mainController2 = this.session.app;
            int keyCode = keyEvent.getKeyCode();
            if (keyCode == 79) {
                str = "HOOK";
            } else if (keyCode == 126) {
                str = "PLAY";
            } else if (keyCode == 127) {
                str = "PAUSE";
            } else if (keyCode == 85) {
                str = "PLAY_PAUSE";
            } else if (keyCode == 86) {
                str = "STOP";
            } else if (keyCode == 87) {
                str = "NEXT";
            } else if (keyCode != 88) {
                str = HashUtil.concat("KEY ", keyCode);
            } else {
                str = "PREV";
            }
            mainController2.onHeadsetChanged(str);
            return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        this.session.app.onHeadsetChanged("PAUSE");
    }

    @Override
    public final void onPlay() {
        this.session.app.onHeadsetChanged("PLAY");
    }

    @Override
    public final void onSkipToNext() {
        this.session.app.onHeadsetChanged("NEXT");
    }

    @Override
    public final void onSkipToPrevious() {
        this.session.app.onHeadsetChanged("PREV");
    }

    @Override
    public final void onStop() {
        this.session.app.onHeadsetChanged("STOP");
    }
}
