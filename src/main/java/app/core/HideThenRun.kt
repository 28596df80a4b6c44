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
