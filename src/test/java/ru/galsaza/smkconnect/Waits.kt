package ru.galsaza.smkconnect

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import ru.galsaza.smkconnect.data.Server

/** Polls [condition] until it holds, running the main looper (the screen's frames, if any) between polls; fails after [seconds]. */
fun waitFor(what: String, screen: ComposeTree? = null, seconds: Int = 15, condition: () -> Boolean) {
    // The Long literal widens the product, so there is no Int overflow: 15 s gives 15_000_000_000
    // ns.
    val until = System.nanoTime() + seconds * 1_000_000_000L
    while (!condition()) {
        // The deadline is checked only after the condition has failed, so a condition that holds
        // at once never times out. When a screen is given, its texts are added to the failure
        // message.
        check(System.nanoTime() < until) { "timed out: $what" + (screen?.let { " ${it.texts()}" } ?: "") }
        Thread.sleep(20)
        // A screen's idle runs its frames; without a screen, only the main looper is run.
        screen?.idle() ?: shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Logs in as demo through the controller (the API stand-in syncs its hotspot server, talkgroups, contacts); returns the server.
 * Waits for start-up first, as the login screen does: its auto-connect would otherwise find the new server and connect it again.
 */
fun loginDemo(): Server = runBlocking {
    val c = StandIns.controller
    waitFor("start-up") { c.initialized.value }
    // login returns null on success and the error message otherwise.
    check(c.login("demo", "demo123") == null) { "login failed" }
    // single() fails unless the login left exactly one stored server.
    c.repo.servers.first().single()
}

/** The stored server with [id]. */
fun storedServer(id: String): Server = runBlocking { StandIns.controller.repo.servers.first().first { it.id == id } }

/**
 * Text in descendants counts too, so a button whose label sits in a child node is not taken for an
 * icon.
 */
private fun SemanticsNode.hasText(): Boolean =
    config.getOrNull(SemanticsProperties.Text) != null || config.getOrNull(SemanticsProperties.EditableText) != null ||
        children.any { it.hasText() }

/** Clicks the [index]-th (from the end when negative) clickable node that shows no text (an icon button, a bare checkbox), in screen order. */
fun ComposeTree.clickIcon(index: Int) {
    // A negative index counts from the end: -1 is the last icon.
    val icons = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.hasText() }
    (icons.getOrNull(if (index < 0) icons.size + index else index) ?: error("no icon button $index of ${icons.size}: ${texts()}"))
        .config[SemanticsActions.OnClick].action!!()
    idle()
}

/** The clickable node at or above the one showing [text], or null. */
fun ComposeTree.clickableNode(text: String): SemanticsNode? {
    // first() throws when no node shows exactly this text. So null is returned only when no node
    // at or above it is clickable.
    var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node
}

/** Whether the clickable node at or above the one showing [text] is enabled. */
fun ComposeTree.enabled(text: String): Boolean =
    clickableNode(text)?.let { SemanticsProperties.Disabled !in it.config } == true

/** Sets the [index]-th slider on screen to [value], as a drag that ends there. */
fun ComposeTree.slide(index: Int, value: Float) {
    // The index counts every node with SetProgress, in screen order; an index out of range throws.
    nodes().filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }[index].config[SemanticsActions.SetProgress].action!!(value)
    idle()
}
