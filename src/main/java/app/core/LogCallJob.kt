/*
 * Adds one call to the repository's log. The entry is built from the source's server name, server
 * id and caller, plus the timestamp, direction and incoming flag given at construction. Both
 * invoke forms lead to the same write, and the scope argument is ignored.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.galsaza.smkconnect.data.CallLogEntry

class LogCallJob (
    private val source: CallSource,
    private val timestamp: Long,
    private val direction: Int,
    private val incoming: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block, with a trailing continuation argument. */
    constructor(source: CallSource, timestamp: Long, direction: Int, incoming: Boolean, completion: Continuation<*>?) :
        this(source, timestamp, direction, incoming)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The module is passed only when hasModule is true; otherwise it is null.
        source.repo.add(
            CallLogEntry(
                timestamp,
                source.serverName,
                source.who.toString(),
                source.takeIf { it.hasModule }?.module,
                true,
                source.serverId,
                direction,
                incoming,
                0,
            )
        )
    }
}
