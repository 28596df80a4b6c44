package app.core

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Stand-in (stubs/) for Compose foundation's ClicksCounter (a private class of SelectionGestures.kt)
 * as ResultSyncJob's dead copy holds it: counts consecutive clicks (1 to 3). Only dead decompiled
 * copies use it.
 */
class ClicksCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    private var lastUptimeMillis = 0L

    /** Counts the event's first pointer down as the next click, or as a first one after a pause. */
    fun update(event: PointerEvent) {
        val change = event.changes.firstOrNull() ?: return
        // This checks timing only; Compose's counter also requires each tap to land near the
        // previous one.
        clicks = if (clicks > 0 && change.uptimeMillis - lastUptimeMillis < viewConfiguration.doubleTapTimeoutMillis) clicks % 3 + 1 else 1
        lastUptimeMillis = change.uptimeMillis
    }
}
