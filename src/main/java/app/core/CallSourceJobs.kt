package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The coroutine blocks that CallSource (Java) launches. Java passes a trailing continuation
// argument (always null); each block runs as `suspend CoroutineScope.() -> Unit`.

@Suppress("UNCHECKED_CAST")
private fun MutableStateFlow<*>.put(value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

/** Starts the session's login with the prepared configuration. */
class ConnectJob(
    private val client: DmrClient,
    private val config: ConnectConfig,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used: the login runs in the calling coroutine and ends when connect
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = client.connect(config)
}

/**
 * Releases PTT when the session leaves Online, so a dropped link does not stay in transmit; on an
 * XLX server, links the server's module (4000 + zone) each time the session comes online.
 */
class StatusPollJob(private val source: CallSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until cancelled. The link call is made on every Online state collected, not only
        // the first.
        source.session.connState.collect { state ->
            if (state is OnlineState && source.xlxEnabled) source.link(4000 + source.zoneIndex)
            if (state !is OnlineState && source.pttActive.value == true) source.stopTransmitting()
        }
    }
}

/**
 * Shows the call on the air in connectionState: the received stream while not transmitting. When
 * the stream ends the level meter turns inactive.
 */
class HeartbeatJob(private val source: CallSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While PTT is on, the combined value is Unit, which the collector skips. The app's own
        // transmission therefore never shows as a received call.
        combine(source.session.rxStats, source.pttActive) { ev, ptt -> if (ptt == true) Unit else ev }
            .collect { ev ->
                if (ev == Unit) return@collect
                // A null event (the stream's end) is stored too, which clears the shown call.
                source.connectionState.put(ev)
                val stats = source.levelMeter.value as VoiceStats
                // The cast throws if levelMeter holds anything but VoiceStats. The meter is reset
                // only when it is still active.
                if (ev == null && stats.active) source.levelMeter.put(VoiceStats.copyWith(stats, 0f, false))
            }
    }
}

/**
 * Reconnects after a failed session when the autoreconnect setting is on: the state shows
 * Reconnecting for 5 s, then the last server is connected again. A rejected password is final.
 */
class ConnectionWatchJob(private val source: CallSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.session.connState.collect { state ->
            val server = source.server
            // autoConnect is read once for each error state with first(), so a later settings
            // change applies at the next error.
            if (state is ErrorState && server != null && !source.session.isFatal(state) &&
                source.store.autoConnect.first()
            ) {
                source.session.markReconnecting()
                // After the wait, the reconnect happens only if the state is still Reconnecting.
                // Any other state reached during those 5 s cancels it.
                delay(5_000)
                if (source.session.connState.value is Reconnecting) source.connect(server)
            }
        }
    }
}

/** Keeps the channel's audio in step with the settings: mic gain, RX gain and RX AGC. */
class ChannelJob(private val source: CallSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        // Three collectors run side by side. coroutineScope returns only when all of them end,
        // which in practice means on cancellation.
        launch { source.store.micGain.collect { source.audio.micGain = it } }
        launch { source.store.rxGain.collect { source.audio.volume = it } }
        launch { source.store.rxNormalize.collect { source.audio.agcEnabled = it } }
        // Makes the block's result Unit rather than the last launch's Job.
        Unit
    }
}

/** Never ends by itself: when the channel's scope is cancelled it releases the channel. */
class FailingSuspendBlock(private val source: CallSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // awaitCancellation never returns normally, so close runs only from the finally block,
            // on cancellation.
            awaitCancellation()
        } finally {
            source.close()
        }
    }
}

/** Stores the duration of the call that started at [start] (its entry's id). */
open class ReportJob(
    private val source: CallSource,
    private val start: Long,
    private val seconds: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // start identifies the log entry whose duration is set.
        source.store.setCallStatus(start, seconds)
    }
}

/** The same as [ReportJob], launched when PTT is released. */
class PttStopLogJob(source: CallSource, start: Long, seconds: Int, completion: Continuation<*>?) :
    ReportJob(source, start, seconds, completion)

/** Ends a TX stream: the voice terminator, sent twice 20 ms apart like the header (RetryBatchJob). */
class RetrySuspendBlock(
    private val client: DmrClient,
    private val seq: Int,
    private val dst: Int,
    private val streamId: Int,
    private val group: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching swallows a failed send so the second copy still goes out. The 20 ms delay
        // also follows the last copy.
        repeat(2) {
            runCatching {
                // Only the low 8 bits of seq are sent. For example, 0x1A3 goes out as 0xA3.
                client.send(client.buildPacket(seq and 0xFF, client.sourceId, dst, client.repeaterId, streamId, true, !group, client.frameType))
            }
            delay(20L)
        }
    }
}

/** Links the XLX module or unlinks (4000); the channel is [CallSource.active] meanwhile. */
class LinkJob(private val source: CallSource, private val linkId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block clears active even when linking throws or the job is cancelled.
        source.active.put(true)
        try {
            source.session.linkWithRetries(linkId)
        } finally {
            source.active.put(false)
        }
    }
}
