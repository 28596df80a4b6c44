/*
 * Returns store.j.p() when it is a Vk. Otherwise it calls store.f(), returns hF(e, -1) for any
 * throwable, and returns store.c(false) on success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import app.core.Ug
import app.core.Vk
import app.core.hF

class DataStoreLoader(
    private val store: Ug,
) {
    suspend fun invokeSuspend(): Any? {
        when {
            store.j.p() is Vk -> {
                return store.j.p()
            }

            else -> Unit
        }
        try {
            store.f()
        } catch (e: Throwable) {
            return hF(e, -1)
        }
        return store.c(false)
    }
}
