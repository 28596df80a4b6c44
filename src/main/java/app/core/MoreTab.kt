@file:JvmMultifileClass
@file:JvmName("TabScreens")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType

// The "more" tab body (dispatched by MainContent's tab host) and its dialogs.

/**
 * The account card (copy DMR ID, refresh from the server, logout with its confirmation), the XLX
 * module choice and the PTT key assignment.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MoreTab(controller: MainController) {
    val colors = LocalAppColors.current
    val showLogout = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    val info = remember { mutableStateOf(controller.session.value) }
    val refreshing = remember { mutableStateOf(false) }
    val copied = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(controller) { controller.session.collect { info.value = it } }
    LaunchedEffect(controller) { controller.loginInProgress.collect { refreshing.value = it } }

    val servers by controller.repo.servers.collectAsState(emptyList())
    val selectedId by (controller.repo.selectedServerId as Flow<String?>).collectAsState(null)
    val server: Server? = servers.firstOrNull { it.id == selectedId } ?: servers.firstOrNull()
    val showModules = remember { mutableStateOf(false) }
    val showPtt = remember { mutableStateOf(false) }
    val keyCapture by controller.keyCapture.collectAsState()
    val pttStatus by controller.pttStatus.collectAsState()

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        shellCard(Modifier.fillMaxWidth(), null) {
            Body(AccountScreen(colors, controller, info, clipboard, copied, refreshing, showLogout))
        }
        if (server != null && server.type == ServerType.XLX) {
            CommonUi.secondaryButton(
                "Модуль " + server.displayModuleName(server.module),
                { showModules.value = true },
                Modifier.fillMaxWidth()
            )
        }
        CommonUi.secondaryButton(
            "Назначить кнопку PTT",
            {
                showPtt.value = true
                controller.keyCapture.value = true
            },
            Modifier.fillMaxWidth()
        )
    }

    if (showModules.value && server != null) {
        DialogCard({ showModules.value = false }, AccountScreen(
            server, scope, controller, servers, controller.primaryChannel, showModules, colors
        ))
    }
    if (showPtt.value) {
        val cancel = object : SnapshotScope<Unit> {
            override fun invoke() {
                controller.keyCapture.value = false
                showPtt.value = false
            }
        }
        // The caught key shows once the capture has ended with a key.
        DialogCard({ cancel.invoke() }, ScreenContent(if (keyCapture) null else pttStatus, 3, cancel))
    }
    if (showLogout.value) {
        shellAlertDialog({ showLogout.value = false }) {
            LogoutDialogContent(colors, controller, showLogout, 0).invoke(currentComposer, 0)
        }
    }
    val copiedText = copied.value
    if (copiedText != null) {
        DialogCard({ copied.value = null }, ScreenContent(copiedText, 4, copied))
    }
}
