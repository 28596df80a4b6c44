@file:JvmName("UiJobs")

package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.data.Server

// Coroutines that the Java click actions of the login, update, account and module screens start.

/** Downloads and offers the update (UpdateAction); the two states drive the update dialog. */
fun startUpdateDownload(
    scope: CoroutineScope,
    controller: MainController,
    downloading: MutableState<Boolean>,
    failed: MutableState<Boolean>
) {
    // Started in scope, so the download stops if that scope is cancelled.
    scope.launch { ToggleLoadingJob(controller, downloading, failed).invoke() }
}

/** Saves [server] with the module [resolver] gives it, then relinks [channel] on it (ModuleClickAction). */
fun saveModuleAndRelink(
    scope: CoroutineScope,
    controller: MainController,
    servers: List<Server>,
    server: Server,
    resolver: (Server) -> Server,
    channel: CallSource
) {
    scope.launch {
        UpdateServersJob(controller, servers, server, resolver).invoke()
        // resolver is called again here, so it must give the same server as it gave the save. If
        // the save throws, the relink does not run.
        channel.connect(resolver(server))
    }
}

/**
 * Signs in (the login form's "Войти"): [loggingIn] is true while MainController.login runs, and
 * its error text (or null) goes to [error].
 */
fun startLogin(
    scope: CoroutineScope,
    controller: MainController,
    login: String,
    password: String,
    loggingIn: MutableState<Boolean>,
    error: MutableState<String?>
) {
    // Set before launch, so the form shows progress at once, before the coroutine starts.
    loggingIn.value = true
    scope.launch {
        try {
            error.value = controller.login(login, password)
        } finally {
            loggingIn.value = false
        }
    }
}
