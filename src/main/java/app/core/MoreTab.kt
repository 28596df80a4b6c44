@file:JvmMultifileClass
@file:JvmName("TabScreens")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType

// The "more" tab body (dispatched by MainContent's tab host) and its dialogs.

/**
 * The account card (copy DMR ID, refresh from the server, logout with its confirmation), the XLX
 * module choice, the PTT key assignment, the switches of the stored settings and the update check.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MoreTab(controller: MainController) {
    val colors = LocalAppColors.current
    val showLogout = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // Seeded with the current session so the card has data on the first frame; the effect below
    // keeps it updated.
    val info = remember { mutableStateOf(controller.session.value) }
    val refreshing = remember { mutableStateOf(false) }
    val copied = remember { mutableStateOf<String?>(null) }
    // Keyed on controller, so a new controller restarts both collectors. They end when MoreTab
    // leaves the composition.
    LaunchedEffect(controller) { controller.session.collect { info.value = it } }
    LaunchedEffect(controller) { controller.loginInProgress.collect { refreshing.value = it } }

    // Empty list and null id until the stores emit.
    val servers by controller.repo.servers.collectAsState(emptyList())
    val selectedId by (controller.repo.selectedServerId as Flow<String?>).collectAsState(null)
    // Falls back to the first server when the selected id is missing or unset. It is null only
    // when there are no servers.
    val server: Server? = servers.firstOrNull { it.id == selectedId } ?: servers.firstOrNull()
    val showModules = remember { mutableStateOf(false) }
    val showPtt = remember { mutableStateOf(false) }
    val keyCapture by controller.keyCapture.collectAsState()
    val pttStatus by controller.pttStatus.collectAsState()
    val store = controller.repo
    val pttEnabled by store.pttEnabled.collectAsState(false)
    // Hold mode shows as on until the stored value arrives.
    val holdMode by store.pttHoldMode.collectAsState(true)
    val volumeKeys by store.volumeKeysPtt.collectAsState(false)
    // The tab shows phone mode until the stored mode arrives.
    val mode by store.mode.collectAsState("phone")
    val immersive by store.immersive.collectAsState(false)
    // DeferredAction kind 1 stores the inverse of what this state shows.
    val autoReconnect = remember { mutableStateOf(true) }
    // Mirrors the stored flag. The switch reads this state, not the store.
    LaunchedEffect(controller) { store.autoConnect.collect { autoReconnect.value = it } }
    val checkingUpdate = remember { mutableStateOf(false) }

    Column(
        // The bottom 96 dp scroll clear of the navigation bar, as in the journal.
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Account card: copy the ID, refresh, and open the logout confirmation through showLogout.
        shellCard(Modifier.fillMaxWidth(), null) {
            Body(AccountScreen(colors, controller, info, clipboard, copied, refreshing, showLogout))
        }
        // Module choice applies only to XLX servers.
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
                // Key capture starts together with the dialog; cancel below clears both.
                controller.keyCapture.value = true
            },
            Modifier.fillMaxWidth()
        )
        settingSwitch("Аппаратная кнопка PTT", pttEnabled) { scope.launch { store.setPttEnabled(it) } }
        settingSwitch("PTT удержанием", holdMode) { scope.launch { store.setPttHoldMode(it) } }
        settingSwitch("Кнопки громкости как PTT", volumeKeys) { scope.launch { store.setVolumeKeysPtt(it) } }
        settingSwitch("Автопереподключение", autoReconnect.value) { DeferredAction(scope, controller, autoReconnect, 1).invoke() }
        // Only the exact string "poc" counts as on; switching off writes "phone".
        settingSwitch("Режим POC", mode == "poc") { scope.launch { store.setMode(if (it) "poc" else "phone") } }
        settingSwitch("Полноэкранный режим", immersive == true) { scope.launch { store.setImmersive(it) } }
        // The button stays disabled while checkingUpdate is true, so checks do not overlap.
        CommonUi.secondaryButton(
            "Проверить обновления",
            { DeferredAction(scope, controller, checkingUpdate, 0).invoke() },
            Modifier.fillMaxWidth(),
            !checkingUpdate.value
        )
    }

    // server is checked again because the list may empty while the flag stays set.
    if (showModules.value && server != null) {
        DialogCard({ showModules.value = false }, AccountScreen(
            server, scope, controller, servers, controller.primaryChannel, showModules, colors
        ))
    }
    if (showPtt.value) {
        // A single cancel action serves both the dialog's dismiss and its content.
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
    // copiedText holds the copied value; setting it to null closes the dialog.
    if (copiedText != null) {
        DialogCard({ copied.value = null }, ScreenContent(copiedText, 4, copied))
    }
}

/** A row of the "more" tab: the label and a switch showing [checked]; a tap on the row calls [onChange]. */
@Composable
fun settingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row toggles, so the Switch gets no handler (null) and only shows the state.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight pushes the switch to the end of the row.
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }
}
