package app.core

import ru.galsaza.smkconnect.data.CallLogEntry

class LogCallJob (
    private val source: CallSource,
    private val timestamp: Long,
    private val direction: Int,
    private val incoming: Boolean
) {
    suspend operator fun invoke() {
        source.repo.add(
            CallLogEntry(
                timestamp = timestamp,
                serverName = source.serverName,
                who = source.who.toString(),
                module = source.takeIf { it.hasModule }?.module,
                synced = true,
                serverId = source.serverId,
                direction = direction,
                incoming = incoming,
                0,
            )
        )
    }
}
