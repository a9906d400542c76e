/*
 * Gathers MOVIE and SERIES category ids for an XTREAM provider, dropping ignored, excluded and
 * double-underscore-prefixed ones, and caps them at limit. The ids are split into groups of one to
 * four. Each group runs as a CategoryRepairBatch under withTimeoutOrNull, sharing one loaded
 * counter and one deadline. The loaded count is returned once the groups or the time run out.
 */
package app.sync

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class XtreamCategoryLoader(
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val limit: Int,
    private val chunkSize: Int,
    private val timeoutMillis: Long,
    private val listener: PlaylistTaskScope
) {
    suspend operator fun invoke(): Int {
        val entity = repository.providerDao.byId(providerId) ?: return 0
        if (entity.kind != "XTREAM") return 0

        val items = mutableListOf<Pair<String, String>>()
        listOf("MOVIE", "SERIES").forEach { kind ->
            val ignored = repository.ignoredRemoteIds(providerId, kind)
            repository.kindFlows.observeForProviderKind(providerId, kind).first()
                .filter { category ->
                    category.remoteId !in ignored && !category.remoteId.startsWith("__", false)
                }
                .filterNot { category ->
                    repository.isCategoryExcluded(providerId, kind, category.remoteId)
                }
                .forEach { category -> items += kind to category.remoteId }
        }

        // A negative limit becomes zero, so nothing is requested and 0 is returned.
        val requested = items.take(limit.coerceAtLeast(0))
        if (requested.isEmpty()) return 0

        val batchSize = chunkSize.coerceIn(1, 4)
        val loaded = AtomicInteger(0)
        val deadline = AtomicLong(0L)
        // With partial windows kept, 10 ids and a size of 4 give groups of 4, 4 and 2.
        requested.windowed(batchSize, batchSize, true).forEach { batch ->
            // Stop once the shared pause time lies in the future or no time is left.
            if (deadline.get() > System.currentTimeMillis()) return loaded.get()
            // timeoutMillis is read as an absolute wall-clock time, so the budget shrinks with
            // each group.
            val remaining = timeoutMillis - System.currentTimeMillis()
            if (remaining <= 0L) return loaded.get()
            // A null result means the timeout fired; returning from inside the inline forEach ends
            // invoke with the count so far.
            withTimeoutOrNull(
                remaining,
                CategoryRepairBatch(
                    batch,
                    deadline,
                    repository,
                    providerId,
                    loadedStreams = loaded,
                    listener,
                    requested
                )
            ) ?: return loaded.get()
        }
        return loaded.get()
    }
}
