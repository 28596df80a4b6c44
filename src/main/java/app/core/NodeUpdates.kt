package app.core

import androidx.compose.runtime.Composer

/** Layout-node updates under the names LoginContent and ScreenContent use. */
object NodeUpdates {
    /** Updater.set: sets a layout-node property when the node is new or the value changed. */
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) {
        Updater.set(value, composer, block)
    }

    /** The body of Updater.set for the compound key hash: remember the hash, then apply it to the node. */
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        // The hash stays an unboxed Int through this call. ComposeSupport.applyKeyHash does the
        // remembering and the write.
        ComposeSupport.applyKeyHash(keyHash, composer, value, block)
    }

    /** Updater.set under the name AudioToggleRow uses. */
    @JvmStatic
    fun apply(value: Any?, composer: Composer, block: Function2<*, *, *>) {
        // It behaves the same as set above and is kept under a separate name for another caller.
        Updater.set(value, composer, block)
    }

    // ComposeUiNode's constructor and setters under the names ServerItemContent uses (Kotlin cannot
    // name ComposeUiNode: the Java forwarder UiNodes holds them).
    @JvmField
    val CONSTRUCTOR: NodeFactory<*> = UiNodes.constructor
    @JvmField
    val SET_MEASURE_POLICY: NodeSetter<*, *> = UiNodes.setMeasurePolicy
    @JvmField
    val SET_LOCALS: NodeSetter<*, *> = UiNodes.setLocalMap
    @JvmField
    val SET_KEY_HASH: NodeSetter<*, *> = UiNodes.setKeyHash
    @JvmField
    val SET_MODIFIER: NodeSetter<*, *> = UiNodes.setModifier
}
