@file:JvmName("AirKt")

package app.core

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.Contact
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.copy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The air tab: its host (airScreen) and the composables DashboardScreen and ServerItemContent call
// through DashboardKt, with the helpers their action classes use.

// ── Call target ──────────────────────────────────────────────────────────────────────────────

/** The digits of [input], at most 8 (a DMR id or a talkgroup number). */
fun targetDigits(input: String): String = input.filter { it in '0'..'9' }.take(8)

/** The id [digits] name, or 0 when they name none (empty, zero, or past the 24-bit id range). */
fun parseTarget(digits: String): Int {
    // Keeping at most 8 digits always fits an Int, so null comes only from empty input.
    val id = digits.toIntOrNull() ?: return 0
    // Zero falls outside 1..16777215; for example "16777216" gives 0 and "2501234" gives 2501234.
    return if (id in 1..0xFFFFFF) id else 0
}

/**
 * Stores [id] on [server] as its private target ([private]) or its talkgroup, in [servers] (the
 * stored list when null), with UpdateServersJob.
 */
fun saveTarget(
    scope: CoroutineScope,
    controller: MainController,
    servers: List<Server>?,
    server: Server,
    private: Boolean,
    id: Int
): Job = scope.launch {
    // When the caller has no list, this suspends until the store emits one and takes only that
    // first list.
    val list = servers ?: controller.repo.servers.first()
    // Only one field changes, privateTarget for a private target and talkgroup otherwise, so the
    // other target stays as stored.
    UpdateServersJob(controller, list, server) { if (private) it.copy(privateTarget = id) else it.copy(talkgroup = id) }()
}

/** Points the channel's calls at a talkgroup ([group]) or a private id [dst]. */
fun applyTarget(channel: CallSource, group: Boolean, dst: Int) {
    channel.groupCall = group
    channel.destination = dst
    // activeCall is set last, so a collector that reacts to it finds groupCall and destination
    // already updated.
    channel.activeCall.value = OperatorEntry(group, dst)
}

// ── Audio ────────────────────────────────────────────────────────────────────────────────────

/** Stores the RX AGC switch (rx_normalize); the channel follows the stored value. */
fun saveAgc(scope: CoroutineScope, controller: MainController, enabled: Boolean): Job =
    scope.launch { controller.repo.setRxNormalize(enabled) }

// ── Connection state ─────────────────────────────────────────────────────────────────────────

private fun argb(value: Long): Long = Color(value).value.toLong()

/** The status dot's colour: green online, amber on the way, the error colour, grey when off. */
fun statusColor(state: ConnectionState?, colors: AppColors): Long = when (state) {
    is OnlineState -> argb(0xFF3FB950)
    is Connecting, is Authenticating, is Reconnecting -> argb(0xFFE3A008)
    is ErrorState -> colors.error
    else -> colors.textSecondary
}

/** True while the session is on its way up (connecting, logging in or reconnecting). */
fun isBusyState(state: ConnectionState?): Boolean = state is Connecting || state is Authenticating || state is Reconnecting

/** The server's name, or its host when it has none. */
fun serverTitle(server: Server): String = server.name.ifBlank { server.host }

/** The stored call target of [server] as the cards show it: "TG 9", "ID 2501234", or "ID —" when none is stored. */
fun targetText(private: Boolean, server: Server?): String = (if (private) "ID " else "TG ") +
    ((if (private) server?.privateTarget else server?.talkgroup)?.takeIf { it > 0 } ?: "—")

/**
 * Reinterprets the Long as Color's packed ULong; argb produces such values from 0xAARRGGBB
 * literals, so a raw ARGB literal passed here would give a different colour.
 */
private fun Long.color(): Color = Color(toULong())

// ── Host ─────────────────────────────────────────────────────────────────────────────────────

/** A MutableState that follows [flow] (the Java cards read and hand on MutableStates). */
@Composable
fun <T> mirrorState(flow: StateFlow<T>): MutableState<T> {
    // Keyed by flow, so a new flow starts from its own current value rather than the old flow's
    // last value.
    val state = remember(flow) { mutableStateOf(flow.value) }
    // Each emission overwrites the state, so a local write to the returned state lasts only until
    // the flow's next value.
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/**
 * The air tab: the dashboard card (connection, call mode, target id, directory) over the server
 * card (status, audio, PTT) of the selected server, on the controller's primary channel.
 */
@Composable
fun airScreen(controller: MainController) {
    val store = controller.repo
    val channel = controller.primaryChannel
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val servers by store.servers.collectAsState(emptyList())
    val selectedId by store.selectedServerId.collectAsState(null)
    // Falls back to the first server when the selected id is null or names none; server is null
    // only while the list is empty, as it is before the first emission.
    val server = servers.firstOrNull { it.id == selectedId } ?: servers.firstOrNull()
    val configuration = LocalConfiguration.current
    val landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val tablet = configuration.smallestScreenWidthDp >= 600
    // tablet only widens the connect button gap; small stacks the connect buttons in portrait.
    val small = configuration.screenHeightDp < 560
    // The server card: wide (two columns) on a wide landscape screen, compact (no header and PTT,
    // the hardware key transmits) on a very low one, else the default column.
    val wide = landscape && configuration.screenWidthDp >= 600
    // compact requires !wide, so at most one of the two special layouts applies.
    val compact = !wide && configuration.screenHeightDp < 400

    val connection = mirrorState(channel.state)
    val state = connection.value
    // Not keyed, so the call mode survives server switches; it starts from the channel's current
    // group flag.
    val privateMode = remember { mutableStateOf(!channel.groupCall) }
    // Keyed by server id, so a server switch reloads the field from the stored target; a target of
    // 0 or less shows as empty.
    val privateId = remember(server?.id) { mutableStateOf(server?.privateTarget?.takeIf { it > 0 }?.toString() ?: "") }
    val talkgroup = remember(server?.id) { mutableStateOf(server?.talkgroup?.takeIf { it > 0 }?.toString() ?: "") }
    val validation = remember { mutableStateOf<String?>(null) }
    val directory = remember { mutableStateOf(false) }
    // Re-applies the stored target whenever the server, its targets or the mode change; a target
    // of 0 leaves the channel's destination unchanged.
    LaunchedEffect(server?.id, server?.talkgroup, server?.privateTarget, privateMode.value) {
        if (server != null) {
            val private = privateMode.value
            val dst = if (private) server.privateTarget else server.talkgroup
            if (dst > 0) applyTarget(channel, !private, dst)
        }
    }

    val rx = mirrorState(channel.session.rxStats)
    @Suppress("UNCHECKED_CAST")
    val tx = mirrorState(channel.connectionState as StateFlow<FrameEvent?>)
    @Suppress("UNCHECKED_CAST")
    val meter = mirrorState(channel.levelMeter as StateFlow<VoiceStats>)
    val transmitting = mirrorState(channel.isTransmitting)
    val message by channel.statusMessage.collectAsState()
    val volume = remember { mutableStateOf(channel.audio.volume) }
    // Starts from the channel's volume, then takes the stored RX gain once; later store changes do
    // not reach this state.
    LaunchedEffect(store) { volume.value = store.rxGain.first() }
    val muted = remember { mutableStateOf(channel.audio.muted) }
    val monitor = remember { mutableStateOf(true) }
    val expanded = remember { mutableStateOf(false) }
    val details = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val calls by (store.callLogs as Flow<List<CallLogEntry>>).collectAsState(emptyList())
    // The newest 20 calls of the selected server; with no server, only entries whose serverId is
    // null match.
    val logEntries = ArrayList<Any?>(calls.filter { it.serverId == server?.id }.sortedByDescending { it.timeMillis }.take(20))
    val items = ArrayList<Any?>()
    // Label and value Pairs; statusCard skips any item that is not a Pair.
    if (server != null) {
        items.add(Pair("Сервер", server.host + ":" + server.port))
        items.add(Pair("Позывной", server.callsign.ifBlank { "—" }))
        items.add(Pair("Слот", "TS" + server.slot))
        items.add(Pair("Вызов", targetText(privateMode.value, server)))
    }
    val online = state is OnlineState

    // The bottom 96 dp stay clear of the navigation bar that MainContent lays over the tab, as in the journal.
    Column(Modifier.fillMaxSize().padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 96.dp)) {
        // The two cards share the height left over 1 : 1.3; for example, of 530 dp about 230 dp go
        // to this card and 300 dp to the server card.
        Card(
            Modifier.fillMaxWidth().weight(1f),
            colors = CardDefaults.cardColors(containerColor = colors.surface.color())
        ) {
            Column(Modifier.padding(12.dp)) {
                // The call passes this ColumnScope as receiver along with the current composer.
                DashboardScreen<MutableState<*>, CoroutineScope, AppColors, Function1<*, *>, ColumnScope, androidx.compose.runtime.Composer,
                    androidx.compose.runtime.Composer, Modifier, MeasurePolicy, MeasurePolicy>(
                    privateId, server, scope, controller, validation, talkgroup, colors, small, landscape, tablet, channel,
                    connection, privateMode, directory
                ).invoke(this, currentComposer, 0)
            }
        }
        // The validation text sits between the cards, so showing it takes height from both
        // weighted cards.
        val error = validation.value
        if (error != null) {
            Text(error, color = colors.error.color(), style = AppTextStyles.captionStyle, modifier = Modifier.padding(top = 4.dp))
        }
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth().weight(1.3f)) {
            ServerItemContent<MutableState<*>, MutableState<*>, CoroutineScope, AppColors, CallSource, FrameInfo, VoiceStats,
                androidx.compose.runtime.Composer, androidx.compose.runtime.Composer, Modifier, MeasurePolicy, MeasurePolicy, MeasurePolicy>(
                compact, wide, server, online, items, server?.let { serverTitle(it) } ?: "",
                false, rx, transmitting, meter, tx, scope, controller, volume, muted, monitor, privateMode, privateId,
                servers, talkgroup, message, colors, online, isBusyState(state), channel, expanded, details, logEntries,
                selection, wide, controller.pttKeyCode
            ).invoke(currentComposer, 0)
        }
        // The default card's PTT, outside the weighted cards so that a low screen cannot squeeze it.
        if (!wide && !compact) {
            Spacer(Modifier.height(10.dp))
            pttButton(transmitting.value, online, { channel.setTransmitting(false) }, { channel.stopTransmitting() }, controller.pttKeyCode)
        }
    }
    if (directory.value) {
        // Closes the dialog, then switches mode and field to the contact's kind; the target is
        // stored only when a server exists, and the LaunchedEffect above applies it once the
        // stored server changes.
        directoryDialog(controller, server, onPick = { contact ->
            directory.value = false
            privateMode.value = !contact.group
            val digits = contact.number.toString()
            if (contact.group) talkgroup.value = digits else privateId.value = digits
            if (server != null) saveTarget(scope, controller, servers, server, !contact.group, contact.number)
        }, onDismiss = { directory.value = false })
    }
}

/** The contact directory of [server]: talkgroups and private contacts; a pick sets the call target. */
@Composable
fun directoryDialog(controller: MainController, server: Server?, onPick: (Contact) -> Unit, onDismiss: () -> Unit) {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val contacts by (controller.repo.contacts as Flow<List<Contact>>).collectAsState(emptyList())
    // Hidden contacts never show; with no server, every visible contact shows.
    val shown = contacts.filter { !it.hidden && (server == null || it.serverId == server.id) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
        title = { Text("Справочник") },
        text = {
            if (shown.isEmpty()) {
                Text("Справочник пуст")
            } else {
                LazyColumn {
                    items(shown) { contact ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onPick(contact) }.padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(if (contact.group) "TG" else "ID", style = AppTextStyles.labelStyle, modifier = Modifier.width(32.dp))
                            Text(contact.name, modifier = Modifier.weight(1f))
                            Text(contact.number.toString(), style = AppTextStyles.captionStyle)
                        }
                    }
                }
            }
        }
    )
}

// ── Dashboard card parts ─────────────────────────────────────────────────────────────────────

/** Connect and disconnect buttons: side by side, or stacked on a small portrait screen. */
@Composable
fun connectionControls(small: Boolean, landscape: Boolean, tablet: Boolean, onConnect: () -> Unit, onDisconnect: () -> Unit) {
    val gap = if (tablet) 12.dp else 6.dp
    // Stacks only on a small portrait screen; a small landscape screen keeps the row.
    if (small && !landscape) {
        Column(verticalArrangement = Arrangement.spacedBy(gap)) {
            CommonUi.primaryButton("Подключить", onConnect, null, true)
            CommonUi.secondaryButton("Отключить", onDisconnect, null, true)
        }
    } else {
        Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
            CommonUi.primaryButton("Подключить", onConnect, null, true)
            CommonUi.secondaryButton("Отключить", onDisconnect, null, true)
        }
    }
}

// ── Server card parts ────────────────────────────────────────────────────────────────────────

private val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

/** One received or sent call as the cards show it: source → target, slot. */
fun frameText(frame: FrameEvent): String =
    frame.sourceId.toString() + " → " + (if (frame.isGroup) "TG " else "ID ") + frame.dstId + " · TS" + frame.slotId

/**
 * The status card: [title], what is on air (our transmission [tx] while [transmitting], else the
 * received call [rx]), the level meter and, unless [compact], the info rows [items] (label, value
 * pairs). [large] gives the title more room; [dense] tightens the rows.
 */
@Composable
fun statusCard(
    modifier: Modifier,
    large: Boolean,
    server: Server?,
    rx: FrameEvent?,
    transmitting: Boolean,
    selected: Boolean,
    meter: VoiceStats?,
    items: ArrayList<*>,
    title: String,
    dense: Boolean = false,
    tx: FrameEvent?,
    compact: Boolean = false
) {
    val colors = LocalAppColors.current
    Card(modifier, colors = CardDefaults.cardColors(containerColor = colors.surface.color())) {
        Column(Modifier.padding(if (dense) 8.dp else 12.dp), verticalArrangement = Arrangement.spacedBy(if (dense) 2.dp else 6.dp)) {
            Text(
                title.ifBlank { server?.name ?: "" },
                style = if (large) AppTextStyles.titleStyle else AppTextStyles.sectionStyle,
                color = colors.textPrimary.color(),
                maxLines = 1
            )
            // The first match wins: our transmission outranks a received call, which outranks the
            // idle text shown for a selected channel.
            val onAir = when {
                transmitting && tx != null -> "Передача: " + frameText(tx)
                transmitting -> "Передача"
                rx != null -> "Приём: " + frameText(rx)
                selected -> "Эфир свободен"
                else -> "Нет связи"
            }
            Text(onAir, style = AppTextStyles.valueStyle, color = (if (transmitting) colors.error else colors.textPrimary).color())
            // No meter reads as level 0, and the bars still light while transmitting.
            val level = meter?.level ?: 0f
            levelMeter(level, meter?.active == true || transmitting, Modifier.fillMaxWidth().height(14.dp))
            // Link quality belongs to the received call, so it is hidden during our own
            // transmission.
            if (rx != null && !transmitting) {
                Text("Качество " + rx.linkQuality + "%", style = AppTextStyles.captionStyle, color = colors.textSecondary.color())
            }
            if (!compact) {
                for (item in items) {
                    val row = item as? Pair<*, *> ?: continue
                    Row(Modifier.fillMaxWidth()) {
                        Text(row.first.toString(), style = AppTextStyles.captionStyle, color = colors.textSecondary.color(), modifier = Modifier.weight(1f))
                        Text(row.second.toString(), style = AppTextStyles.captionStyle, color = colors.textPrimary.color())
                    }
                }
            }
        }
    }
}

/** The 22-bar level meter (ProgressBarDrawer) at [level] 0..1; inactive bars are dimmed. */
@Composable
fun levelMeter(level: Float, active: Boolean, modifier: Modifier) {
    // The colours pass through argb so the drawer gets packed Color values, as statusColor does.
    val drawer = ProgressBarDrawer(level, argb(0xFF3FB950), argb(0xFFE3A008), argb(0xFFE5534B), active)
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, drawer as DrawScope.() -> Unit)
}

/**
 * The audio controls: the AGC/VOL/MIC chips and a mute chip; VOL shows the RX volume slider
 * ([volume]), MIC the microphone gain slider and the monitor switch ([monitor]: the level meter).
 */
@Composable
fun audioPanel(
    scope: CoroutineScope,
    controller: MainController,
    volume: MutableState<Float>,
    muted: MutableState<Boolean>,
    monitor: MutableState<Boolean>
) {
    val channel = controller.primaryChannel
    val colors = LocalAppColors.current
    val agcStored by controller.repo.rxNormalize.collectAsState(true)
    // Keyed by the stored value, so a stored change replaces any local toggle.
    val agc = remember(agcStored) { mutableStateOf(agcStored) }
    val showVolume = remember { mutableStateOf(false) }
    val showMic = remember { mutableStateOf(false) }
    val micGain = remember { mutableStateOf(channel.audio.micGain) }
    // Starts from the channel's gain, then takes the stored gain once.
    LaunchedEffect(controller) { micGain.value = controller.repo.micGain.first() }
    val meter = mirrorState(controller.primaryChannel.levelMeterStatus as StateFlow<*>)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The chip row fills its box (fillMaxSize), so the box bounds its height.
            Box(Modifier.weight(1f).heightIn(max = 48.dp)) {
                Row {
                    AudioToggleRow<CoroutineScope, RowScope>(scope, controller, agc, showVolume, showMic).invoke(this, currentComposer, 0)
                }
            }
            // The UI state flips first and the channel copies it, so both always agree; mute is
            // not stored.
            toggleChip("MUTE", muted.value, {
                muted.value = !muted.value
                channel.audio.muted = muted.value
            }, true, ToggleDefaults.style(), 4f)
        }
        if (showVolume.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Громкость", style = AppTextStyles.captionStyle, color = colors.textSecondary.color(), modifier = Modifier.width(88.dp))
                // Every drag step reaches the channel; the value is stored through ScaleFlowJob
                // only when the drag ends. The range 0..2 allows up to double gain.
                Slider(volume.value, {
                    volume.value = it
                    channel.audio.volume = it
                }, Modifier.weight(1f), valueRange = 0f..2f,
                    onValueChangeFinished = { scope.launch { ScaleFlowJob(controller, volume.value).scale() } })
            }
        }
        if (showMic.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Микрофон", style = AppTextStyles.captionStyle, color = colors.textSecondary.color(), modifier = Modifier.width(88.dp))
                // The gain range is 0..4; each step reaches the channel, and the store is written
                // only on release.
                Slider(micGain.value, {
                    micGain.value = it
                    channel.audio.micGain = it
                }, Modifier.weight(1f), valueRange = 0f..4f,
                    onValueChangeFinished = { scope.launch { controller.repo.setMicGain(micGain.value) } })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Монитор", style = AppTextStyles.captionStyle, color = colors.textSecondary.color(), modifier = Modifier.weight(1f))
                Switch(monitor.value, { monitor.value = it })
            }
        }
        // The monitor meter depends only on the switch, so it stays visible after the MIC row is
        // closed.
        if (monitor.value) {
            val stats = meter.value as? VoiceStats
            levelMeter(stats?.level ?: 0f, stats?.active == true, Modifier.fillMaxWidth().height(8.dp))
        }
    }
}

/**
 * The PTT button: held down it transmits ([onPress] on press, [onRelease] on release); a click
 * through the accessibility action toggles instead. [keyCode] is the hardware key also assigned.
 */
// ServerItemContent calls it with param 0 flagged static (changed 6), so it must not skip.
@NonSkippableComposable
@Composable
fun pttButton(transmitting: Boolean, enabled: Boolean, onPress: () -> Unit, onRelease: () -> Unit, keyCode: Int) {
    val colors = LocalAppColors.current
    val background = when {
        transmitting -> colors.error
        enabled -> colors.accent
        else -> colors.outline
    }
    val label = if (transmitting) "ПЕРЕДАЧА" else "PTT"
    Box(
        Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background.color())
            .semantics {
                // An accessibility click toggles, releasing while transmitting and pressing
                // otherwise; when the button is disabled it returns false, leaving the action
                // unhandled.
                onClick(label) {
                    if (!enabled) {
                        false
                    } else {
                        if (transmitting) onRelease() else onPress()
                        true
                    }
                }
            }
            .pointerInput(enabled) {
                if (enabled) {
                    // tryAwaitRelease returns false instead of throwing when the press is
                    // cancelled, so onRelease runs then too.
                    detectTapGestures(onPress = {
                        onPress()
                        tryAwaitRelease()
                        onRelease()
                    })
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, style = AppTextStyles.titleStyle, color = colors.onAccent.color())
            // 0 means no hardware key is assigned, and the hint stays hidden.
            if (keyCode != 0) {
                Text("Кнопка: " + keyCode, style = AppTextStyles.smallStyle, color = colors.onAccent.color())
            }
        }
    }
}

/**
 * The server card's header: server name and call target, the server list ([selection], a pick
 * selects the server), the call details switch ([details]: counters) and the recent calls
 * ([expanded]: [logEntries]).
 */
@Composable
fun header(
    server: Server?,
    palette: AppColors,
    selected: Boolean,
    running: Boolean,
    busy: Boolean,
    channel: CallSource,
    expanded: MutableState<Boolean>,
    details: MutableState<Boolean>,
    privateCall: MutableState<Boolean>,
    logEntries: ArrayList<*>,
    privateId: MutableState<String>,
    scope: CoroutineScope,
    controller: MainController,
    servers: List<*>,
    groupId: MutableState<String>,
    selection: MutableState<Boolean>
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(server?.let { serverTitle(it) } ?: "—", style = AppTextStyles.sectionStyle, color = palette.textPrimary.color(), maxLines = 1)
                val state = when {
                    running -> "В сети"
                    busy -> "Подключение…"
                    else -> "Не подключено"
                }
                val target = targetText(privateCall.value, server)
                Text("$state · $target", style = AppTextStyles.captionStyle, color = palette.textSecondary.color())
            }
            Box {
                TextButton(onClick = { selection.value = true }) { Text("Сервер") }
                DropdownMenu(expanded = selection.value, onDismissRequest = { selection.value = false }) {
                    for (item in servers) {
                        // Items that are not a Server are skipped.
                        val s = item as? Server ?: continue
                        // Selection goes only through the store; the screen follows the stored
                        // selected id.
                        DropdownMenuItem(text = { Text(serverTitle(s)) }, onClick = {
                            selection.value = false
                            scope.launch { controller.repo.selectServer(s.id) }
                        })
                    }
                }
            }
            TextButton(onClick = { details.value = !details.value }) { Text(if (details.value) "Скрыть" else "Счётчики") }
            TextButton(onClick = { expanded.value = !expanded.value }) { Text(if (expanded.value) "▲" else "▼") }
        }
        if (details.value) {
            Text(
                "Приём " + channel.rxCount + " · Передача " + channel.txCount + " · Ошибки " + channel.errorCount +
                    (if (selected) "" else " · канал не выбран"),
                style = AppTextStyles.captionStyle,
                color = palette.textSecondary.color()
            )
        }
        if (expanded.value) {
            // The empty text shows only while the list is expanded.
            if (logEntries.isEmpty()) {
                Text("Вызовов не было", style = AppTextStyles.captionStyle, color = palette.textSecondary.color())
            }
            for (item in logEntries) {
                val entry = item as? CallLogEntry ?: continue
                // For example "14:05  → 2501234  TG 9  30 с", using 24-hour time in Locale.ROOT.
                Text(
                    timeFormat.format(Date(entry.timeMillis)) + "  " + (if (entry.outgoing) "→ " else "← ") + entry.who + "  " +
                        (if (entry.group) "TG " else "ID ") + entry.dst + "  " + entry.durationSec + " с",
                    style = AppTextStyles.captionStyle,
                    color = palette.textPrimary.color()
                )
            }
        }
    }
}

/** The wide (tablet landscape) server card: header and status on the left, audio and PTT on the right. */
@Composable
fun wideLayout(content: WideContent) {
    Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(Modifier.weight(1f).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            header(
                content.server, content.palette, content.isSelected, content.isRunning, content.isBusy, content.pttController,
                content.expandedState, content.detailsState, content.privateCallState, content.logEntries, content.privateIdState,
                content.scope, content.controller, content.talkgroups, content.groupIdState, content.selectionState
            )
            // The states are read untyped and cast here, so a value of another type fails at this
            // call.
            statusCard(
                Modifier.fillMaxWidth().weight(1f), true, content.server, content.statusState.value as FrameEvent?,
                content.runningState.value == true, content.isSelected, content.colorState.value as VoiceStats?, content.items,
                content.title, false, content.infoState.value as FrameEvent?, false
            )
        }
        Column(Modifier.weight(1f).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            audioPanel(content.scope, content.controller, content.volumeState, content.mutedState, content.monitorState)
            Spacer(Modifier.weight(1f))
            if (content.showPtt) {
                val channel = content.pttController
                // Passes keyCode 0, so the wide layout never shows the key hint.
                pttButton(content.runningState.value == true, content.isSelected, { channel.setTransmitting(false) }, { channel.stopTransmitting() }, 0)
            }
            val message = content.statusMessage
            if (message != null) {
                Text(message, style = AppTextStyles.captionStyle, color = content.palette.muted.color(), textAlign = TextAlign.Start)
            }
        }
    }
}

// ── Widgets ChecksKt hands on (DashboardScreen, ServerItemContent, AudioToggleRow) ───────────

/** A selectable chip filling its [modifier]; [height] 0 keeps the standard height. */
@Composable
fun airChip(label: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean, modifier: Modifier?, height: Float) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, maxLines = 1) },
        modifier = (modifier ?: Modifier).let { if (height > 0f) it.height(height.dp) else it },
        enabled = enabled
    )
}

/** A small on/off chip with its label in [style] and corners of [cornerRadius] dp. */
@Composable
fun airToggleChip(label: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean, style: TextStyle, cornerRadius: Float) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, style = style) },
        modifier = Modifier.padding(end = 4.dp),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = FilterChipDefaults.filterChipColors()
    )
}

/** A radio button with its label; the whole row is the click target. */
@Composable
fun airRadioOption(label: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean, modifier: Modifier?, spacing: Float) {
    Row(
        (modifier ?: Modifier).selectable(selected = selected, enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick null, only the row's selectable takes clicks, so the button and label act
        // as one target.
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        Spacer(Modifier.width(spacing.dp))
        Text(label, color = LocalAppColors.current.textPrimary.color())
    }
}

/** A section title of the dashboard card. */
@Composable
fun airSectionTitle(text: String) {
    Text(text, style = AppTextStyles.sectionStyle, color = LocalAppColors.current.textPrimary.color())
}

/** An outlined one-line field with a label (the server card's id fields). */
@Composable
fun airInputField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    label: String?,
    options: TextOptions?,
    enabled: Boolean,
    singleLine: Boolean,
    isError: Boolean
) {
    androidx.compose.material3.OutlinedTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier.fillMaxWidth(),
        enabled = enabled,
        label = if (label != null) ({ Text(label) }) else null,
        isError = isError,
        keyboardOptions = options?.toKeyboardOptions() ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        singleLine = singleLine
    )
}
