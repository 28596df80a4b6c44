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
