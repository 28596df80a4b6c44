package app.core

/**
 * Connection state of one DMR session, for the UI. The states are Disconnected ([IdleState]),
 * [Connecting], [Authenticating], [OnlineState], [ErrorState] and [Reconnecting].
 * Abstract rather than sealed, because the Java [IdleState] extends it.
 */
abstract class ConnectionState

/** Socket open, login not yet sent. */
data object Connecting : ConnectionState()

/** RPTL/RPTK/RPTC exchange in progress. */
data object Authenticating : ConnectionState()

/** Logged in to the master; voice and data may flow. */
data object OnlineState : ConnectionState()

/** The session ended with an error; [message] tells why. */
data class ErrorState(val message: String) : ConnectionState()

/** The session failed and a new connect is about to start. */
data object Reconnecting : ConnectionState()

/** Not connected. */
@JvmField
val Disconnected: ConnectionState = IdleState.INSTANCE

/**
 * These are aliases, not subtypes, so an is-check on any of these names matches the same objects
 * as the type it names.
 */
typealias ConnState = ConnectionState
typealias ConnStatus = ConnectionState
typealias Online = OnlineState
typealias Connected = OnlineState
typealias ConnectedState = OnlineState
typealias FrameEvent = FrameInfo

/**
 * What a connect needs: login data, the RPTC configuration (callsign, colour code, frequency) and
 * the ids. [freq] is the 9-digit frequency text; [pingEnabled] sends the dynamic-group unlink after
 * login; [essid] is appended to [dmrId] for the repeater id when it is in 0..99.
 */
class ConnectConfig(
    @JvmField val callsign: String,
    @JvmField val dmrId: Int,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val password: String,
    @JvmField val colorCode: Int,
    @JvmField val slot: Int,
    @JvmField val options: String,
    @JvmField val essid: Int,
    @JvmField val pingEnabled: Boolean,
    @JvmField val freq: String,
) {
    /**
     * ssid is essid under a second name, and both read the one stored value.
     */
    val ssid: Int get() = essid
}

/** One received voice frame or the call being sent: who talks to whom, on which slot. */
data class FrameInfo(
    @JvmField val isGroup: Boolean,
    @JvmField val sourceId: Int,
    @JvmField val dstId: Int,
    @JvmField val slotId: Int,
    @JvmField val lossPct: Int,
) {
    /** Link quality in percent: 100 less the frame loss. */
    @JvmField val linkQuality: Int = 100 - lossPct
}

/** Voice meter for the UI: decode error rate, link quality, audio level 0..1, call active. */
data class VoiceStats(
    val errorRate: Float = 0f,
    val linkQuality: Int = 0,
    val level: Float = 0f,
    val active: Boolean = false,
) {
    /**
     * From Java, copyWith changes only level and active. errorRate and linkQuality carry over from
     * state unchanged.
     */
    companion object {
        @JvmStatic
        fun copyWith(state: VoiceStats, level: Float, active: Boolean): VoiceStats =
            state.copy(level = level, active = active)
    }
}

/** The current call target: a talkgroup ([group]) or a private id. */
data class OperatorEntry(@JvmField val group: Boolean, @JvmField val dst: Int)
