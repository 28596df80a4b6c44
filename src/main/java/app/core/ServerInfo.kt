package app.core

/**
 * The account data after a successful sync (MainController.serverInfo, read by the UI as
 * session). The UI shows [displayName] as the title and [subtitle] under it.
 */
data class ServerInfo(
    @JvmField val username: String,
    @JvmField val callsign: String,
    @JvmField val name: String,
    @JvmField val dmrId: Int,
    @JvmField val network: String,
) {
    /**
     * Declared in the body, so equals, hashCode and toString leave both out; copy() recomputes
     * them from the new name and callsign.
     */
    @JvmField val displayName: String = name
    @JvmField val subtitle: String = callsign
}
