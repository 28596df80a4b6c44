package app.core

import androidx.compose.runtime.Composer

/** The runtime's Updater.set under the name the decompiled screens use (Java cannot call set-impl). */
object Updater {
    /** Sets a layout-node property when the node is new or the value changed. */
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) {
        // Unchecked cast: a block of other argument types fails only when the runtime calls it.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
