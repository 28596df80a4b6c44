@file:JvmName("SmsScreens")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.data.Contact
import ru.galsaza.smkconnect.data.SmsLogEntry

// The SMS tab's app pieces that SmsLogScreens' action and content classes hand over to: store
// work in coroutines and the bodies of its dialogs, list items and draft field.

/** Deletes every SMS of the server the SMS tab shows (the selected one, else the first), thread by thread. */
fun clearServerSms(scope: CoroutineScope, container: MainController) {
    // The work runs in the caller's scope, so cancelling that scope can stop it between threads;
    // threads already removed stay removed.
    scope.launch {
        val store = container.store
        val servers = store.servers.first()
        val selectedId = store.selectedServerId.first()
        // A null selected id, or one naming a server no longer stored, falls back to the first
        // server. With no servers at all nothing is deleted.
        val server = servers.firstOrNull { it.id == selectedId } ?: servers.firstOrNull() ?: return@launch
        // The group flag is part of the key, so a group thread and a private thread on the same
        // number are removed separately.
        val threads = (store.smsLog.first() as List<*>).map { it as SmsLogEntry }.filter { it.serverId == server.id }
            .map { it.group to it.destination }.distinct()
        for ((group, destination) in threads) {
            store.removeSmsLogs(server.id, group, destination)
        }
    }
}

/** Marks the incoming messages of the private thread with [destinationId] of this server read. */
suspend fun markThreadRead(container: MainController, serverId: String?, destinationId: Int) {
    // Without a server id there is nothing to mark, so the store is not called.
    if (serverId != null) {
        container.store.markSmsRead(serverId, destinationId)
    }
}

/** Deletes the messages of one thread (its server, group flag and number). */
fun deleteThread(scope: CoroutineScope, container: MainController, thread: ThreadSummary) {
    scope.launch {
        // The server is taken from the thread's latest message.
        container.store.removeSmsLogs(thread.latest.serverId, thread.group, thread.destinationId)
    }
}

/** The thread list's items: a click opens the thread, the row menu's delete removes it. */
fun threadItems(
    list: LazyListScope, threads: List<*>, scope: CoroutineScope, container: MainController, contacts: State<*>,
    destinationId: MutableState<Any?>,
) {
    list.items(threads.size) { index ->
        val thread = threads[index] as ThreadSummary
        val onOpen = object : SnapshotScope<Unit> {
            override fun invoke() {
                destinationId.value = thread.destinationId
            }
        }
        val onDelete = object : SnapshotScope<Unit> {
            override fun invoke() = deleteThread(scope, container, thread)
        }
        SmsLogScreens.SmsThreadRow(thread, contacts.value as List<*>, onOpen, onDelete, currentComposer, 0)
    }
}

/** The contact picker: a search field over the contacts (name or number) and the matching ones. */
@Composable
fun contactPicker(
    colors: AppColors, contacts: List<*>, search: MutableState<Any?>, onDismiss: SnapshotScope<*>, onSelect: ServerMapper<Any?, *>,
) {
    // Matching uses the trimmed query while the field keeps the raw text, so typed spaces stay
    // visible. A blank query shows every contact.
    val query = (search.value as String).trim()
    val shown = contacts.map { it as Contact }.filter {
        // Names match case-insensitively and a null name counts as empty. Numbers match as decimal
        // digits, so "12" finds both 1234 and 5120.
        query.isEmpty() || it.name.orEmpty().contains(query, ignoreCase = true) || it.number.toString().contains(query)
    }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = search.value as String,
            onValueChange = { search.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text("Поиск") },
        )
        Spacer(Modifier.height(8.dp))
        // The list is capped at 360dp so the cancel button below it stays on screen however many
        // contacts match.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            items(shown) { contact ->
                Column(Modifier.fillMaxWidth().clickable { onSelect.invoke(contact.number) }.padding(vertical = 8.dp)) {
                    Text(
                        contact.name?.takeIf { it.isNotBlank() } ?: "—",
                        style = AppTextStyles.bodyStyle, color = Color(colors.textPrimary.toULong()),
                    )
                    Text(
                        stringResource(if (contact.group) R.string.cnt_card_group else R.string.cnt_card_private, contact.number),
                        style = AppTextStyles.captionStyle, color = Color(colors.textSecondary.toULong()),
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        CommonUi.secondaryButton(stringResource(R.string.sms_cancel), { onDismiss.invoke() }, Modifier.fillMaxWidth())
    }
}

/** The SMS screen's menu: back to the air tab, or close the menu. */
@Composable
fun menuDialog(colors: AppColors, showMenu: MutableState<Any?>, onBack: SnapshotScope<*>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.sms_title), style = AppTextStyles.titleStyle, color = Color(colors.textPrimary.toULong()))
        CommonUi.primaryButton(stringResource(R.string.main_nav_air), {
            // The menu flag is cleared before the back callback runs.
            showMenu.value = false
            onBack.invoke()
        }, Modifier.fillMaxWidth())
        CommonUi.secondaryButton(stringResource(R.string.sms_cancel), { showMenu.value = false }, Modifier.fillMaxWidth())
    }
}

/** The draft field's decoration: the hint while the draft is empty, under the field itself. */
@Composable
fun messagePlaceholder(innerTextField: @Composable () -> Unit, style: TextStyle, colors: AppColors, text: State<*>) {
    Box(contentAlignment = Alignment.CenterStart) {
        // The hint is drawn before innerTextField, so the field sits on top; the hint goes once
        // the draft holds any character.
        if ((text.value as String).isEmpty()) {
            Text("Сообщение", style = style.copy(color = Color(colors.textSecondary.toULong())), maxLines = 1)
        }
        innerTextField()
    }
}
