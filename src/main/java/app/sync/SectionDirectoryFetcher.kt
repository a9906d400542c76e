/*
 * Syncs one catalog section of a provider. It loads the section's category directory and keeps
 * only categories not yet known. It then pulls each category's items page by page from the portal.
 * Category jobs run in parallel under the shared semaphore and hand their results to a channel.
 * One writer coroutine per section drains that channel, persisting each category and adding to the
 * counters that ProviderSyncRunner sums over all sections. The method returns false when the
 * directory step fails; otherwise it finishes only after every queued category has been persisted.
 */
package app.sync

import android.util.Log
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

internal class SectionDirectoryFetcher(
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val section: String,
    private val addedCount: AtomicInteger,
    private val doneCount: AtomicInteger,
    private val sections: List<String>,
    private val onAllDone: () -> Unit,
    private val provider: ProviderEntity,
    private val failedCount: AtomicInteger,
    private val skippedCount: AtomicInteger,
    private val lock: kotlinx.coroutines.sync.Mutex,
    private val semaphore: kotlinx.coroutines.sync.Semaphore,
    private val parentScope: suspend (Int) -> Unit,
    private val liveCount: AtomicInteger,
    private val totalCount: AtomicInteger,
    private val limit: Int,
    private val window: Int,
) {
    /**
     * Returns false without touching any counter when the directory step throws; otherwise it
     * returns the result of providerSyncGate.execute.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val toFetch = try {
            // Awaited before the known ids are read, so the filter below runs only after this
            // fetch has finished.
            repository.startSectionFetch(providerId, section, false).await()
            val known = repository.loadKnownRemoteIds(providerId, section)
            // Skip categories already known and synthetic ones prefixed with "__".
            repository.categoryDao.forProviderKind(providerId, section)
                .filter { it.remoteId !in known && !it.remoteId.startsWith("__") }
                // The folders the user opened last are read first.
                .sortedWith(CategoryRecencyComparator(repository, providerId, section) as Comparator<CategoryEntity>)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so a cancelled sync is not reported as a failed section.
            throw exception
        } catch (exception: Exception) {
            val errorType = exception.javaClass.simpleName
            Log.w(
                "NOVA-BOOT",
                "event=section-directory-unavailable provider=$providerId section=$section type=$errorType",
            )
            // This skips the doneCount step below, so onAllDone never fires in a run where any
            // section's directory failed.
            return false
        }
        // Counts categories to fetch, not items, and rises before any page is read.
        addedCount.addAndGet(toFetch.size)
        // Fires once, on whichever section is the last to get through its directory step.
        if (doneCount.incrementAndGet() == sections.size) onAllDone()

        // The per-category work runs inside the provider sync gate with a RefreshChannelsAction
        // for this provider; the block yields true on both branches.
        return repository.providerSyncGate.execute(providerId, RefreshChannelsAction(repository, providerId)) {
            val slots = toFetch
                .asSequence()
                .map { category ->
                    CatalogCategorySlot(
                        remoteId = category.remoteId,
                        title = category.name,
                        count = 0,
                    )
                }
                .toList()
            // No new categories: only a zero summary is logged, and no writer or jobs start.
            if (slots.isEmpty()) {
                Log.d(
                    "NOVA-BOOT",
                    "event=section-stream-done provider=$providerId section=$section" +
                        " wrote=0 skipped=0 failed=0 total=0 schema=fa",
                )
                true
            } else {
                // Category jobs only send to this queue. The single writer below stages each
                // category's rows and applies every counter update under the lock that all three
                // sections share.
                val persistQueue = Channel<PersistTask>(Channel.BUFFERED)
                val fetchedCount = AtomicInteger(0)
                val queuedCount = AtomicInteger(0)
                // This is the only consumer, so tasks are persisted one at a time in arrival order
                // until the channel is closed and drained.
                val writerJob = scope.launch(Dispatchers.IO) {
                    for (write in persistQueue) {
                        // The mutex is shared with the other sections' writers, so at most one
                        // persist and counter update runs at a time across the whole provider
                        // sync.
                        lock.withLock {
                            when (write) {
                                is PersistTask.TurboPage -> {
                                    repository.persistTurboPage(provider, section, write)
                                    if (section == "LIVE") {
                                        liveCount.addAndGet(write.written)
                                    }
                                    skippedCount.addAndGet(write.skipped)
                                    failedCount.addAndGet(write.failed)
                                    // totalCount sums all three outcomes, for example written 40,
                                    // skipped 3 and failed 1 add 44.
                                    totalCount.addAndGet(write.written + write.skipped + write.failed)
                                    val fetched = fetchedCount.addAndGet(1)
                                    // Progress is logged for the first persisted category and
                                    // every 12th after it: 1, 12, 24 and so on.
                                    if (fetched == 1 || fetched % 12 == 0) {
                                        val active = (queuedCount.get()).coerceAtLeast(0)
                                        Log.d(
                                            "NOVA-BOOT",
                                            "event=section-fetch-progress provider=$providerId section=$section fetched=$fetched totalCats=${slots.size} queued=$active inFlight=0 wrote=${write.written} skipped=${write.skipped} failed=${write.failed} schema=fa",
                                        )
                                    }
                                }
                                is PersistTask.Shutdown -> Unit
                            }
                        }
                    }
                }
                // Fetches all pages of one category into memory, chooses a failure status and
                // sends one TurboPage. It runs while holding a semaphore permit.
                suspend fun processCategory(category: CatalogCategorySlot) {
                    val startedAt = System.currentTimeMillis()
                    val categoryEntity = repository.categoryDao.categoryByRemoteId(
                        providerId,
                        section,
                        category.remoteId,
                    )
                    // A stored non-blank name wins over the directory title; a missing row or a
                    // blank name falls back to the title.
                    val categoryName = categoryEntity?.name?.takeIf { it.isNotBlank() } ?: category.title
                    val items = ArrayList<ProviderCatalogItem>()
                    val failureStatuses = ArrayList<String>()

                    // Appends a page's items and returns how many came back. Any non-cancellation
                    // error adds "OTHER" and returns 0, so the loops check failureStatuses before
                    // treating 0 as an empty page.
                    suspend fun fetchPage(offset: Int, pageLimit: Int): Int = try {
                        val page = when (section) {
                            "LIVE" -> provider.portalClient().winnerPlaylistPage(
                                category = category.remoteId,
                                offset = offset,
                                limit = pageLimit,
                                includePlayableUrls = false,
                            )
                            "MOVIE" -> provider.portalClient().moviePage(
                                category = category.remoteId,
                                offset = offset,
                                limit = pageLimit,
                            )
                            else -> provider.portalClient().seriesPage(
                                category = category.remoteId,
                                offset = offset,
                                limit = pageLimit,
                            )
                        }
                        // A NotFound page counts as empty: it returns 0 and records no failure
                        // status.
                        val fetchedItems = when (page) {
                            PortalWinnerPage.NotFound -> emptyList<PortalVodItem>()
                            is PortalWinnerPage.Found -> page.items
                        }
                        items += fetchedItems.map { item -> item.toCatalogItem(categoryName) }
                        fetchedItems.size
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        failureStatuses += "OTHER"
                        0
                    }

                    // Set when the portal signalled the end, either with an empty page or with one
                    // shorter than requested.
                    var foundEmptyPage = false
                    when (section) {
                        "LIVE" -> {
                            var offset = 0
                            var requestedPageLimit = limit
                            while (offset < MAX_SYNC_ITEMS_PER_CATEGORY) {
                                val beforeFetch = items.size
                                // The last request is trimmed so offset never goes past
                                // MAX_SYNC_ITEMS_PER_CATEGORY.
                                val pageLimit = minOf(requestedPageLimit, MAX_SYNC_ITEMS_PER_CATEGORY - offset)
                                val fetched = fetchPage(offset = offset, pageLimit = pageLimit)
                                // A failure ends the category, but items already gathered from
                                // earlier pages are kept.
                                if (failureStatuses.isNotEmpty()) {
                                    break
                                }
                                if (fetched == 0) {
                                    foundEmptyPage = true
                                    break
                                }
                                if (items.size == beforeFetch) {
                                    failureStatuses += "OTHER"
                                    break
                                }
                                // offset advances by the items actually returned, not by the
                                // requested size.
                                offset += fetched
                                // A short page is taken as the last, so no request is spent only
                                // to see an empty one.
                                if (fetched < pageLimit) {
                                    foundEmptyPage = true
                                    break
                                }
                                // Doubling is capped at 500, so limit 96 asks for 96, 192, 384 and
                                // then 500 while pages come back full.
                                requestedPageLimit = minOf(requestedPageLimit * 2, 500)
                            }
                        }
                        "MOVIE" -> {
                            var offset = 0
                            while (offset < MAX_SYNC_ITEMS_PER_CATEGORY) {
                                val beforeFetch = items.size
                                // MOVIE keeps the same page size for every request and stops under
                                // the same rules as LIVE.
                                val fetched = fetchPage(offset = offset, pageLimit = limit)
                                if (failureStatuses.isNotEmpty()) break
                                if (fetched == 0) {
                                    foundEmptyPage = true
                                    break
                                }
                                if (items.size == beforeFetch) {
                                    failureStatuses += "OTHER"
                                    break
                                }
                                offset += fetched
                                if (fetched < limit) {
                                    foundEmptyPage = true
                                    break
                                }
                            }
                        }
                        else -> {
                            var page = 1
                            // SERIES walks page numbers from 1 instead of item offsets, passes the
                            // page number in the offset argument, and stops after
                            // MAX_SERIES_PAGES_PER_CATEGORY pages.
                            while (page <= MAX_SERIES_PAGES_PER_CATEGORY) {
                                val beforeFetch = items.size
                                val fetched = fetchPage(offset = page, pageLimit = limit)
                                if (failureStatuses.isNotEmpty()) {
                                    break
                                }
                                if (fetched == 0) {
                                    foundEmptyPage = true
                                    break
                                }
                                if (items.size == beforeFetch) {
                                    failureStatuses += "OTHER"
                                    break
                                }
                                if (fetched < limit) {
                                    foundEmptyPage = true
                                    break
                                }
                                page++
                            }
                        }
                    }

                    // Any collected item clears the status, even if a later page failed. With no
                    // items, a recorded error comes first, then HTTP_EMPTY for a signalled end,
                    // and otherwise OTHER.
                    val failureStatus = if (items.isEmpty()) {
                        failureStatuses.firstOrNull()
                            ?: "HTTP_EMPTY".takeIf { foundEmptyPage }
                            ?: "OTHER"
                    } else {
                        null
                    }
                    // send can suspend while the buffered channel is full, which holds fetchers
                    // back to the writer's pace.
                    persistQueue.send(
                        PersistTask.TurboPage(
                            category = category,
                            items = items,
                            failureStatus = failureStatus,
                            fetchMs = System.currentTimeMillis() - startedAt,
                        ),
                    )
                    // fetchedCount counts categories already persisted, so empty-category logs
                    // stop once more than 8 have been written.
                    val windowCount = fetchedCount.get()
                    if (items.isEmpty() && windowCount <= 8) {
                        Log.d(
                            "NOVA-BOOT",
                            "event=panel-page-empty provider=$providerId section=$section category=${category.remoteId} name=${category.title} offset=0 requestedLimit=$limit returned=0 reason=${failureStatus ?: "empty"}",
                        )
                    }
                }

                fun launchCategory(category: CatalogCategorySlot): Job {
                    queuedCount.incrementAndGet()
                    return scope.launch(Dispatchers.IO) {
                        // Jobs start at once but each waits for a permit from the semaphore shared
                        // by every section.
                        semaphore.withPermit {
                            processCategory(category)
                        }
                    }
                }

                // All category jobs must finish sending before the queue is closed.
                slots.map(::launchCategory).joinAll()
                // Closing lets the writer's loop end after it reads the remaining tasks; a send
                // after this point would throw.
                persistQueue.close()
                // Joining the writer makes sure every counter update is applied before this
                // section reports true.
                writerJob.join()
                true // Turbo sync completed for this section.
            }
        }
    }
}
