/*
 * Runs one provider's catalog sync by fetching the LIVE, MOVIE and SERIES category directories in
 * parallel and summing what they report. prepareProvider finishes before any section starts. Each
 * section gets its own SectionDirectoryFetcher on the IO dispatcher. All of them share the same
 * atomic counters, one mutex and one semaphore, so the totals read at the end cover all three
 * sections together.
 */
package app.sync

import com.quavezo.player.data.db.ProviderEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ProviderSyncRunner(
    private val liveLimit: Int,
    private val movieLimit: Int,
    private val provider: ProviderEntity,
    private val repository: ProviderRepository,
    private val onDone: () -> Unit,
    private val parentScope: suspend (Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope): TurboBootstrapResult {
        val providerId = provider.id
        repository.prepareProvider(provider)
        val sections = listOf("LIVE", "MOVIE", "SERIES")
        val addedCount = AtomicInteger(0)
        val done = AtomicInteger(0)
        val liveCount = AtomicInteger(0)
        val skippedCount = AtomicInteger(0)
        val failedCount = AtomicInteger(0)
        val totalCount = AtomicInteger(0)
        val lock = kotlinx.coroutines.sync.Mutex()
        // The permits bound category fetches across all three sections at once. For example,
        // liveLimit 0 gives 1 permit and liveLimit 8 gives 3.
        val semaphore = kotlinx.coroutines.sync.Semaphore(liveLimit.coerceIn(1, 3))
        val window = if (repository.prefersSmallWindow) 2 else 4
        // One page size serves every section, clamped so that 50 becomes 96 and 5000 becomes 1000.
        val safeLimit = movieLimit.coerceIn(96, 1_000)
        val sectionResults = sections.map { section ->
            val task = SectionDirectoryFetcher(
                repository = repository,
                providerId = providerId,
                section = section,
                addedCount = addedCount,
                doneCount = done,
                sections = sections,
                onAllDone = onDone,
                provider = provider,
                failedCount = failedCount,
                skippedCount = skippedCount,
                lock = lock,
                semaphore = semaphore,
                parentScope = parentScope,
                liveCount = liveCount,
                totalCount = totalCount,
                limit = safeLimit,
                window = window,
            )
            scope.async(Dispatchers.IO) {
                task(this)
            }
        }.awaitAll()
        // A section counts as failed only when its fetcher returned false; linkedSetOf keeps the
        // LIVE, MOVIE, SERIES order.
        val failedSections = sections.zip(sectionResults)
            .filter { (_, completed) -> !completed }
            .mapTo(linkedSetOf()) { (section, _) -> section }
        // Counters are read only after awaitAll, when each fetcher that reached its writer has
        // joined it.
        return TurboBootstrapResult(
            liveCount.get(),
            failedCount.get(),
            addedCount.get(),
            totalCount.get(),
            failedSections,
        )
    }
}
