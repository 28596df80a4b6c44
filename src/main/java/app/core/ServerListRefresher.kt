package app.core

import ru.galsaza.smkconnect.data.Server

class ServerListRefresher(
    private val store: MainController,
    private val serversLazy: ValueState<List<Server>>,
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
