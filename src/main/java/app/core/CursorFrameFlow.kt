package app.core

import app.core.EF
import app.core.EO
import app.core.PO
import app.core.Rz
import app.core.TN
import app.core.m8
import app.core.ou
import app.core.rO

class CursorFrameFlow(
    private val sink: m8,
    private val cursor: rO,
    private val snapshot: ou,
    private val layout: EO,
    private val renderer: Rz,
) {
    /**
     * Picks the caret rectangle for the cursor index; an index past the text end reuses the last
     * character's box, and empty text gets a one-pixel-wide line-height box.
     */
    suspend fun invokeSuspend() {
        val index = PO.d(cursor.b)
        val ccaAt = renderer.h(index)
        val rect = when {
            ccaAt < layout.a.a.a.a.length -> layout.a.b(ccaAt)
            ccaAt == 0 -> EF(0f, 0f, 1f, TN.b(
                snapshot.a.b, snapshot.a.g, snapshot.a.h,
            ).toInt().toFloat())
            else -> layout.a.b(ccaAt - 1)
        }
        sink.a(rect)
    }
}
