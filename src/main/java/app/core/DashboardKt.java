package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Server;

/**
 * The air tab's helpers and composables under the name DashboardScreen and ServerItemContent call
 * (the composables are Air.kt's; audioControls and headerRow are called without the changed flags).
 */
public final class DashboardKt {
    private DashboardKt() {
    }

    /** The connection state in words. */
    public static String statusText(ConnectionState state, Composer composer) {
        // Each branch returns. Any state type not listed here, and a null state, falls through to
        // "Не подключено".
        if (state instanceof OnlineState) {
            return StringResources_androidKt.stringResource(R.string.core_conn_connected, composer, 0);
        }
        if (state instanceof ErrorState) {
            // The error's message is passed as the format argument of the string resource.
            return StringResources_androidKt.stringResource(R.string.core_conn_error, new Object[]{((ErrorState) state).getMessage()}, composer, 0);
        }
        if (state instanceof Connecting) {
            // These three strings are fixed text rather than resources, so they do not change with
            // the device language.
            return "Подключение…";
        }
        if (state instanceof Authenticating) {
            return "Авторизация…";
        }
        if (state instanceof Reconnecting) {
            return "Переподключение…";
        }
        return "Не подключено";
    }

    public static long statusColor(ConnectionState state, AppColors colors) {
        return AirKt.statusColor(state, colors);
    }

    public static String serverTitle(Server server) {
        return AirKt.serverTitle(server);
    }

    /** True when the state holds true. */
    public static boolean isOn(State state) {
        // Boolean.TRUE.equals treats null and any value that is not a Boolean as false, and never
        // throws.
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void connectionControls(boolean small, boolean landscape, boolean tablet, Function0 onConnect, Function0 onDisconnect,
            Composer composer, int changed) {
        AirKt.connectionControls(small, landscape, tablet, onConnect, onDisconnect, composer, changed);
    }

    public static void statusCard(Modifier modifier, boolean large, Server server, FrameInfo rx, boolean transmitting, boolean selected,
            VoiceStats meter, ArrayList items, String title, boolean dense, FrameInfo tx, boolean compact, Composer composer,
            int changed, int changed1, int defaults) {
        // defaults is Compose's mask of which arguments take their default values. It is passed
        // through unchanged together with both changed words.
        AirKt.statusCard(modifier, large, server, rx, transmitting, selected, meter, items, title, dense, tx, compact, composer,
                changed, changed1, defaults);
    }

    public static void audioControls(CoroutineScope scope, MainController controller, MutableState volume, MutableState muted,
            MutableState monitor, Composer composer) {
        // changed 0 gives audioPanel no hints, so it compares every argument itself.
        AirKt.audioPanel(scope, controller, volume, muted, monitor, composer, 0);
    }

    public static void headerRow(Server server, AppColors palette, boolean selected, boolean running, boolean busy, CallSource channel,
            MutableState expanded, MutableState details, MutableState privateCall, ArrayList logEntries, MutableState privateId,
            CoroutineScope scope, MainController controller, List servers, MutableState groupId, MutableState selection,
            Composer composer) {
        // Both changed words are 0, as in audioControls, so header compares all of its arguments
        // itself.
        AirKt.header(server, palette, selected, running, busy, channel, expanded, details, privateCall, logEntries, privateId, scope,
                controller, servers, groupId, selection, composer, 0, 0);
    }

    public static void pttButton(boolean transmitting, boolean enabled, Function0 onPress, Function0 onRelease, int keyCode,
            Composer composer, int changed) {
        AirKt.pttButton(transmitting, enabled, onPress, onRelease, keyCode, composer, changed);
    }
}
