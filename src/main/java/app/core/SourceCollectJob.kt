/*
 * Collects the flow to completion and discards every value it emits.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class SourceCollectJob(
    private val source: Flow<*>
) {
    suspend operator fun invoke() = source.collect()
}
