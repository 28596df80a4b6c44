/*
 * Starts the holder's starter service when invoked as a suspend call.
 */
package app.core

internal class StartServiceJob(private val owner: ServiceHolder) {
    suspend operator fun invoke() { owner.starter.service.start() }
}
