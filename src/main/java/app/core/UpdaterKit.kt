@file:JvmName("UpdaterKit")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.util.Preconditions

/** Updater.set(value, setter) on the node being emitted (Java cannot call the value-class form). */
@JvmName("set")
fun updaterKitSet(value: Any?, composer: Composer, setter: Function2<Any?, Any?, Unit>) {
    // The runtime remembers the value and calls the setter only for a new node or a changed value;
    // otherwise nothing happens.
    Updater<Any?>(composer).set(value, setter)
}

/** Preconditions.checkNotNull(value, message). */
@JvmName("requireNonNull")
fun <T> updaterKitRequireNonNull(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)

/** The SMS icon of the nav bar and the menu. */
@Suppress("UNCHECKED_CAST")
@JvmName("smsIcon")
fun <T : ImageVector> updaterKitSmsIcon(): T = AppIcons.sms as T
