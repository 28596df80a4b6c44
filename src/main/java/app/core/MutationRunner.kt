@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.core.Jy
import app.core.Ly
import app.core.Py
import app.core.hu

class MutationRunner(
    private val lock: Jy,
    private val mutexState: Py,
    private val block: suspend () -> Any?,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        val mutation = Ly(lock, scope.coroutineContext[Job]!!)
        val ref = mutexState.a
        // Фаза установки: новая мутация обязана быть не ниже уже идущей по приоритету.
        while (true) {
            val current = ref.get()
            // A lower-priority mutation is refused while a higher one runs; equal or higher
            // replaces it and cancels the old job.
            if (current != null && mutation.a.compareTo(current.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (ref.compareAndSet(current, mutation)) {
                current?.b?.cancel(hu("Mutation interrupted", 3))
                break
            }
        }
        mutexState.b.c(null)
        try {
            return block()
        } finally {
            // Clears the slot only if it still holds this mutation; a newer mutation that
            // displaced it stays untouched.
            while (true) {
                if (ref.compareAndSet(mutation, null)) break
                if (ref.get() !== mutation) break
            }
            mutexState.b.e(null)
        }
    }
}

// MutationRunner is the body of Compose foundation's MutatorMutex.mutate: the new mutator takes
// the slot (cancelling a lower-priority one), then the block runs under the mutex.
private typealias Jy = androidx.compose.foundation.MutatePriority
private typealias Py = androidx.compose.foundation.MutatorMutex

/** A new MutatorMutex.Mutator (a private class of the library) for the priority and job. */
private fun Ly(priority: Jy, job: Job): Any =
    Class.forName("androidx.compose.foundation.MutatorMutex\$Mutator").declaredConstructors.single().let {
        it.isAccessible = true
        it.newInstance(priority, job)
    }

/** Mutator.priority. */
private val Any.a: Jy get() = privateField("priority") as Jy

/** Mutator.job. */
private val Any.b: Job get() = privateField("job") as Job

/** MutatorMutex.currentMutator. */
private val Py.a: java.util.concurrent.atomic.AtomicReference<Any?>
    get() = privateField("currentMutator") as java.util.concurrent.atomic.AtomicReference<Any?>

/** MutatorMutex.mutex. */
private val Py.b: kotlinx.coroutines.sync.Mutex
    get() = privateField("mutex") as kotlinx.coroutines.sync.Mutex

private suspend fun kotlinx.coroutines.sync.Mutex.c(owner: Any?) = lock(owner)

private fun kotlinx.coroutines.sync.Mutex.e(owner: Any?) = unlock(owner)

/** The exception a displaced mutation is cancelled with. */
private fun hu(message: String, kind: Int): java.util.concurrent.CancellationException =
    androidx.compose.foundation.MutationInterruptedException()
