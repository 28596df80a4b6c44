@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

class HideThenRun(
    private val host: PanelState,
    private val onDone: Runnable,
) {
    suspend fun hideThenRun() {
        val animator = host.offsetAnimator
        // Animates the offset back to 0 and suspends until done, so the panel is hidden only after
        // it has slid back.
        animator.animateBy(0f - animator.offset)
        host.visibility.visible.value = false
        onDone.run()
    }
}

// HideThenRun is the end step of Compose's scroll capture (ComposeScrollCaptureCallback's
// onScrollCaptureEnd): scroll back to the start, end the session, then tell the system.
private typealias PanelState = androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback

/** The capture's RelativeScroller (a private class of the library, so untyped here). */
private val PanelState.offsetAnimator: Any get() = privateField("scrollTracker")!!

/** RelativeScroller.scrollBy(delta). */
private suspend fun Any.animateBy(delta: Float) {
    awaitPrivate("scrollBy", delta)
}

/** RelativeScroller.scrollAmount. */
private val Any.offset: Float get() = callPrivate("getScrollAmount") as Float

/** The session listener (the view's ScrollCapture). */
private val PanelState.visibility: Any get() = privateField("listener")!!

/** ScrollCapture's scrollCaptureInProgress state. */
private val Any.visible: androidx.compose.runtime.MutableState<Boolean>
    get() = privateField("scrollCaptureInProgress\$delegate") as androidx.compose.runtime.MutableState<Boolean>
