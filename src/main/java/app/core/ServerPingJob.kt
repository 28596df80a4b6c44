/*
 * Schedules pinging on the pinger's session, but does nothing when disabled, suppressed, without a
 * server, or for an XLX server.
 */
package app.core

import kotlinx.coroutines.delay
import androidx.compose.runtime.State
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType

class ServerPingJob(
    private val enabled: Boolean,
    private val server: Server?,
    private val suppressFlag: State<*>,
    private val intervalSetting: State<*>,
    private val pinger: CallSource,
) {
    suspend fun invokeSuspend() {
        if (!enabled) return
        if (suppressFlag.value as Boolean) return
        val s = server ?: return
        if (s.type == ServerType.XLX) return

        delay(500)
        // Read after the 500 ms pause, so the values at that moment decide. A non-numeric or
        // non-positive interval schedules nothing.
        val seconds = (intervalSetting.value as String).toIntOrNull() ?: return
        val current = pinger.state.value
        if (current !is ConnectedState || pinger.blocked || seconds <= 0) return

        pinger.session.schedule(seconds)
    }
}
