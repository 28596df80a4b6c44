/*
 * Saves the server list with each entry whose id matches the current server replaced by the
 * resolver's result. All other entries keep their value and order.
 */
package app.core

import ru.galsaza.smkconnect.data.Server

class UpdateServersJob(
    private val controller: MainController,
    private val servers: List<Server>,
    private val currentServer: Server,
    private val resolver: (Server) -> Server
) {
    suspend operator fun invoke() {

        controller.repo.saveServers(
            servers.map { s ->

                if (s.id == currentServer.id)
                    resolver(s)
                else
                    s
            }
        )
    }
}
