package app.sync

import app.search.runTransaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * For every emitted set, reruns the query inside
 * [CatalogRepository.runTransaction] and forwards the result to
 * [delegate]. The emitted set itself only acts as a trigger.
 */
internal class CachedSetCollector(
    private val delegate: FlowCollector<Any?>,
    private val engine: CatalogRepository,
    private val profileId: Long,
    private val query: String,
    private val filterLimit: Int,
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // The set's contents are ignored, so every emission reruns the query, even an unchanged
        // set.
        val result = engine.runTransaction {
            engine.loadWindow(profileId, query, filterLimit)
        }
        delegate.emit(result)
    }
}
