@file:JvmName("CallLogScreens")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.Contact

/** The time format of the journal's rows (shared, with the default locale of the class's loading). */
@JvmField
val callTimeFormat = SimpleDateFormat("HH:mm · dd.MM", Locale.getDefault())

/**
 * The journal tab: the store's call log, newest first, one card a call (ScreenContent2 kind 0):
 * the contact's name or the group/subscriber number, the caller, server and module, the time and
 * the duration.
 */
@Composable
fun journalScreen(container: MainController) {
    // Both lists start empty until their flows emit, so the first frame shows no cards.
    val entries by container.store.callLogs.collectAsState(emptyList<CallLogEntry>())
    val contacts by container.store.contacts.collectAsState(emptyList<Contact>())
    val colors = LocalAppColors.current
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows keep the store's order, since nothing is sorted here. A contact's name wins over
        // the group or private card text with the number.
        items(entries) { entry ->
            val title = UiHelpers.findThreadName(contacts as List<*>, entry.serverId, entry.dst, entry.group)
                ?: stringResource(if (entry.group) R.string.cnt_card_group else R.string.cnt_card_private, entry.dst)
            // Null or blank parts are left out of names.
            val names = listOf(entry.who, entry.serverName, entry.module).filter { !it.isNullOrBlank() }
            // One row object is created per entry for each composition of the item.
            val row = ScreenContent2<MutableState<Any?>, List<Any?>, ThreadSummary, MeasurePolicy>(title, entry, colors, names)
            // The row is invoked with changed flags 0, so it carries no skip information from this
            // caller.
            widgetsCard(Modifier.fillMaxWidth()) {
                @Suppress("UNCHECKED_CAST")
                (row as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}
