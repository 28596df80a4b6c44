@file:JvmMultifileClass
@file:JvmName("TabScreens")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.galsaza.smkconnect.data.Contact

// The "contacts" tab body (dispatched by MainContent's tab host) and the helpers of the tab files.

/** Shows a decompiled composable body (a ContentFunction) at this point of the composition. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Body(body: ContentFunction<*, *, *>) {
    (body as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/** A decompiled body in a dialog (ShellUi's dialog and scrolling card). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun DialogCard(onDismiss: () -> Unit, body: ContentFunction<*, *, *>) {
    // The body goes on as a plain two-argument function, so its real parameter types must match
    // what shellScrollingDialogBody passes.
    shellAlertDialog(onDismiss) { shellScrollingDialogBody(body as Function2<Any?, Any?, Any?>) }
}

/** The contacts of the selected server (talkgroups and private contacts from the account sync). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactsTab(controller: MainController) {
    val colors = LocalAppColors.current
    // Null until the repository's first emission; orEmpty below shows an empty list until then.
    val contacts by (controller.repo.contacts as Flow<List<Contact>?>).collectAsState(null)
    val servers by controller.repo.servers.collectAsState(emptyList())
    val selectedId by (controller.repo.selectedServerId as Flow<String?>).collectAsState(null)
    // Falls back to the first server when the selected id is null or matches none. With no
    // servers, serverId is null and the filter below passes every contact that is not hidden.
    val serverId = (servers.firstOrNull { it.id == selectedId } ?: servers.firstOrNull())?.id
    val shown = contacts.orEmpty().filter { !it.hidden && (serverId == null || it.serverId == serverId) }
    // The last row scrolls clear of the navigation bar, as in the journal.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 96.dp)) {
        // Rows are keyed by contact id, so each row keeps its state when the list reorders.
        // LazyColumn throws on a duplicate key, so ids must be unique.
        items(shown, key = { it.id }) { contact ->
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                Body(ScreenContent(contact, 0, colors))
            }
        }
    }
}
