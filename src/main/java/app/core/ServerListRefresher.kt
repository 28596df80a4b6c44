package app.core

import androidx.compose.runtime.State
import ru.galsaza.smkconnect.data.Server

class ServerListRefresher(
    private val store: MainController,
    private val serversLazy: State<List<Server>>,
    private val localServer: Server,
    private val mapper: (Server) -> Server
) {

    suspend fun refresh() {
        val repo = store.repo

        repo.saveServers(
            serversLazy.value.map { server ->
                if (server.id != localServer.id) server
                else mapper(server)
            }
        )
    }
}
