/*
 * Runs one of two steps on a Ug, chosen by the public constructor used. Mode 0 fills the JF and HF
 * holders. Mode 1 transforms store.d(true).b and returns the result. The untyped first and second
 * fields are cast back according to mode, so they must match the constructor that set them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.core.HF
import app.core.JF
import app.core.Ug
import app.core.ue

class DataStoreUpdater private constructor(
    private val mode: Int,
    private val store: Ug,
    private val first: Any?,
    private val second: Any,
) {
    constructor(store: Ug, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?) :
        this(1, store, callerContext, transform)

    constructor(data: JF, store: Ug, version: HF) : this(0, store, data, version)

    // Режим 0: чтение данных и версии; режим 1: преобразование данных и запись результата.
    suspend fun invokeSuspend(): Any? {
        when (mode) {
            0 -> {
                val data = first as JF
                val version = second as HF
                try {
                    data.d = store.h()
                    version.d = store.e().a()
                } catch (e: ue) {
                    // If either read throws ue, version.d comes from store.i with data.d, which
                    // keeps its earlier value when store.h() itself threw.
                    version.d = store.i(data.d, true)
                }
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val transform = second as suspend (Any?) -> Any?
                val current = store.d(true)
                val newData = withContext(first as CoroutineContext) { transform(current.b) }
                // current.c is compared with the hash of current.b after the transform, with a
                // null b counting as 0. An in-place change that alters the hash therefore throws.
                if ((current.b?.hashCode() ?: 0) != current.c) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // When the result equals the current value, store.i is skipped, but newData is
                // still returned.
                if (current.b != newData) {
                    store.i(newData, true)
                }
                return newData
            }
        }
    }
}
