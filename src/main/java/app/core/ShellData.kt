@file:JvmName("ShellData")

package app.core

import kotlinx.coroutines.flow.Flow

// The store flows the main shell's Java hosts read (Kotlin property access, whatever the store's
// JVM form of each property).

/** The network name of the account (About dialog). */
@JvmName("network")
fun shellDataNetwork(controller: MainController): Flow<*> = controller.state.network

