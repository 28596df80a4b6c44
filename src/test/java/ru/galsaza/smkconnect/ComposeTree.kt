package ru.galsaza.smkconnect

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads and drives the activity's Compose screen through its semantics tree, as a user would. */
class ComposeTree(val activity: Activity) {

    /** Runs what the main looper has queued (composition, effects, posted work) and one frame. */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // idle runs the work due at the current clock. idleFor then moves 20 ms on, so a frame
        // callback due in that time runs too.
        looper.idleFor(Duration.ofMillis(20))
        // Robolectric draws no frames, and Compose measures in its draw pass a change that cannot
        // resize the window (e.g. new items of a list under fillMaxSize): as Compose's own
        // RobolectricIdlingStrategy does, a host that still waits for that pass is asked for a layout.
        repeat(5) {
            // GONE hosts are left out because they get no layout pass and would keep waiting.
            val waiting = roots().filter { it.hasPendingMeasureOrLayout && it.view.visibility != View.GONE }
            // Returns once no host waits. After five rounds it stops without failing.
            if (waiting.isEmpty()) return
            waiting.forEach { it.view.requestLayout() }
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    /** Idles until the screen shows the text, while the app's background work goes on (real time). */
    fun await(text: String, seconds: Int = 10) {
        val until = System.nanoTime() + seconds * 1_000_000_000L
        while (!has(text)) {
            // The failure lists every text on screen, to show what was there instead.
            check(System.nanoTime() < until) { "'$text' did not show: ${texts()}" }
            // Real-time sleep lets background threads make progress between idles.
            Thread.sleep(50)
            idle()
        }
    }

    /** The compose roots of every window (the activity's first, then dialogs and popups). */
    private fun roots(): List<ViewRootForTest> {
        fun find(view: View, out: MutableList<ViewRootForTest>) {
            if (view is ViewRootForTest) out.add(view)
            else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), out)
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal keeps every attached root view in mViews. Reading it by reflection
        // reaches dialog and popup windows.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The activity window comes first, so the reversed list in find tries dialogs and popups
        // before it.
        val windows = listOf(activity.window.decorView) +
            views.filterIsInstance<View>().filter { it !== activity.window.decorView }
        return ArrayList<ViewRootForTest>().also { out -> windows.forEach { find(it, out) } }
            .also { check(it.isNotEmpty()) { "no compose view on screen" } }
    }

    /** Every node of the unmerged trees of [windows], parents before children. */
    private fun nodes(windows: List<ViewRootForTest>): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        // Unmerged trees keep each node's own texts and actions, which merging would fold into an
        // ancestor.
        windows.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Every node on screen, window by window. */
    fun nodes(): List<SemanticsNode> = nodes(roots())

    private fun SemanticsNode.texts(): List<String> {
        val c = config
        // Text, editable text and content description all count. Empty strings are dropped.
        return (c.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
            c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotEmpty() }
    }

    /** The texts on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /**
     * Exact match only, so text that is part of a longer string is not found.
     */
    fun has(text: String): Boolean = texts().any { it == text }

    /** The node showing the text, in the topmost window that has one. */
    private fun find(text: String): SemanticsNode =
        roots().asReversed().firstNotNullOfOrNull { root -> nodes(listOf(root)).firstOrNull { n -> n.texts().any { it == text } } }
            ?: error("'$text' not on screen: ${texts()}")

    /** Clicks the nearest clickable node at or above the one showing the text, once shown; it must be enabled. */
    fun click(text: String) {
        await(text)
        // Walks up the tree, because a shown text is often a child of the clickable node.
        var node: SemanticsNode? = find(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: error("'$text' is not clickable")
        // A disabled target fails the test instead of a click that silently does nothing.
        check(SemanticsProperties.Disabled !in node.config) { "'$text' is disabled" }
        action()
        // Idles so the screen reflects the click before the next step reads it.
        idle()
    }

    /** Types into the text field that shows the given label, placeholder or current text. */
    fun type(label: String, value: String) {
        var node: SemanticsNode? = find(label)
        // Walks up to the node with SetText, because the label or placeholder is often its child.
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.SetText)?.action ?: error("'$label' is no text field")
        // SetText replaces the field's whole text; it does not append.
        action(AnnotatedString(value))
        idle()
    }

    /** Draws the window into a PNG (Robolectric's native graphics). */
    fun screenshot(file: File) {
        val view = activity.window.decorView
        // The size is kept at least 1, because createBitmap rejects a zero width or height, as a
        // window not yet laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // parentFile is null for a bare file name. Then nothing is created and the file goes to
        // the working directory.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
