/*
 * Loads one catalog section (LIVE, MOVIE or anything else, treated as SERIES) for one provider, or
 * reuses it when the repository reports it already ready. Either way, it rebuilds per-folder row
 * counts from the DAO and records the folder keys as prepared. It then bumps the shared counters
 * and reports progress under syncLock. A fresh load runs in this order: reset staging, fetch and
 * store batches (reporting progress after each), merge staging, recount, mark and notify the
 * section loaded, then send a final progress report. Several jobs can share the counters, syncLock
 * and bufferLock, so every onProgress call is made while holding syncLock.
 */
package app.sync

import android.os.SystemClock
import app.audit.SyncFailure
import android.util.Log
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/**
 * The AtomicInteger counters and both locks come from the caller so that sibling jobs can update
 * and read the same totals; this class only adds to rowCounter, batchCounter and doneCounter and
 * only reads foldersCounter and mergedCounter.
 */
class TurboSectionSyncJob(
    private val repository: ProviderRepository,
    private val provider: ProviderEntity,
    private val providerId: Long,
    private val sectionName: String,
    private val folders: ArrayList<CategoryEntity>,
    private val rowCounter: AtomicInteger,
    private val batchCounter: AtomicInteger,
    private val syncLock: Mutex,
    private val bufferLock: Semaphore,
    private val onProgress: suspend (SyncProgress) -> Unit,
    private val foldersCounter: AtomicInteger,
    private val sectionFolders: List<String>,
    private val mergedCounter: AtomicInteger,
    private val flowFactory: CoroutineScope,
    private val doneCounter: AtomicInteger,
    private val batchSize: Int,
    private val bufferBatches: Int,
) {
    /** Returns true when the section was reused or loaded, false when loading it failed. */
    suspend operator fun invoke(): Boolean {
        // The provider is prepared before the readiness check, so both the reuse path and the load
        // path run after it.
        repository.prepareProvider(provider)
        if (repository.isSectionReady(providerId, sectionName)) {
            val countRows = when (sectionName) {
                "LIVE" -> repository.channelDao.countsByCategory(providerId)
                "MOVIE" -> repository.movieDao.countsByCategory(providerId)
                else -> repository.seriesDao.countsByCategory(providerId)
            }
            // Rows with a null category are keyed as "", so they only count toward a folder whose
            // remoteId is "".
            val counts = countRows.associate { it.categoryId.orEmpty() to it.rowCount }
            // Only this job's folders keep a count: DAO rows {"12": 40, "": 3} with folders "12"
            // and "15" become {"12": 40, "15": 0}, and the "" row is dropped.
            val reconciledCounts = folders.associate { folder ->
                folder.remoteId to (counts[folder.remoteId] ?: 0)
            }
            repository.updateCategoryCounts(providerId, sectionName, reconciledCounts, hydrated = true)
            folders.forEach { repository.preparedCategoryKeys.add(ProviderRepository.keyFor(providerId, sectionName, it.remoteId)) }
            // rowCounter grows by the number of folders, not by stored rows; the returned total is
            // reported as the current item count.
            val currentItems = rowCounter.addAndGet(folders.size)
            // One batch step is recorded per section, even when nothing is fetched.
            val doneBatches = batchCounter.incrementAndGet()
            // Holding syncLock keeps this report from interleaving with progress calls from other
            // jobs that share the lock; the finally block releases it even if onProgress throws.
            syncLock.lock()
            try {
                onProgress(
                    SyncProgress(
                        sectionName,
                        foldersCounter.get(),
                        doneBatches,
                        sectionFolders.size,
                        currentItems,
                        mergedCounter.get(),
                        true,
                    ),
                )
            } finally {
                syncLock.unlock(null)
            }
            Log.i(
                "NOVA-BOOT",
                "event=turbo-section-reused provider=$providerId section=$sectionName folders=${folders.size} reason=authoritative-baseline-ready",
            )
            // The reuse path returns without taking a bufferLock permit or touching doneCounter,
            // and it does not call markSectionLoaded.
            return true
        }

        // The buffer permit is held for the whole load and released on every exit.
        bufferLock.acquire()
        try {
            // The set of folder remoteIds is built once and handed to every batch store call for
            // this section.
            val folderIds = folders.mapTo(HashSet(folders.size)) { it.remoteId }
            // doneCounter counts sections that have started loading, and it is bumped before any
            // fetch, so it also counts loads that later fail.
            doneCounter.incrementAndGet()
            val started = SystemClock.elapsedRealtime()
            Log.i(
                "NOVA-BOOT",
                "event=turbo-section-start provider=$providerId section=$sectionName folders=${folders.size} batch=$batchSize bufferBatches=$bufferBatches",
            )
            // The try expression supplies the return value, true on success or false on failure,
            // and the outer finally still releases the permit afterward.
            return try {
                when (sectionName) {
                    "LIVE" -> {
                        // Staging is reset before the first batch is stored, and mergeStaging runs
                        // only after the fetch returns, so each load goes reset, stores, merge.
                        repository.stagingFor(providerId, "LIVE").reset(providerId, "LIVE")
                        // LIVE fetches with the repository's concurrency setting and no
                        // bufferBatches or child scope, unlike the MOVIE and SERIES branches.
                        repository.liveFetcher.fetchInBatches(
                            provider,
                            batchSize,
                            repository.liveFetchConcurrency(),
                            null,
                            null,
                        ) { batch ->
                            repository.storeLiveBatch(providerId, batch, folderIds)
                            // Per-batch progress reads the shared counters without changing them
                            // and always reports isComplete = false. onProgress runs between
                            // syncLock.lock() and syncLock.unlock(null), and g runs even if onProgress
                            // throws.
                            syncLock.lock()
                            try {
                                onProgress(
                                    SyncProgress(
                                        sectionName,
                                        foldersCounter.get(),
                                        batchCounter.get(),
                                        sectionFolders.size,
                                        rowCounter.get(),
                                        mergedCounter.get(),
                                        false,
                                    ),
                                )
                            } finally {
                                syncLock.unlock(null)
                            }
                        }
                        // The merge runs only after fetchInBatches returns, and its change count
                        // is used only for the log.
                        val stats = repository.mergeStaging(providerId, "LIVE")
                        Log.i("NOVA-BOOT", "event=turbo-room-merge provider=$providerId section=LIVE changed=${stats.totalChanges}")
                    }
                    "MOVIE" -> {
                        repository.stagingFor(providerId, "MOVIE").reset(providerId, "MOVIE")
                        // coroutineScope hands the fetch a child scope and suspends until every
                        // child finishes, so the merge below sees all batches. A child failure
                        // cancels its siblings and is rethrown here, where the catch below handles
                        // it.
                        coroutineScope {
                            repository.fetchMovieBatches(this, provider, batchSize, bufferBatches) { batch ->
                                repository.storeMovieBatch(providerId, batch, folderIds)
                                syncLock.lock()
                                try {
                                    onProgress(
                                        SyncProgress(
                                            sectionName,
                                            foldersCounter.get(),
                                            batchCounter.get(),
                                            sectionFolders.size,
                                            rowCounter.get(),
                                            mergedCounter.get(),
                                            false,
                                        ),
                                    )
                                } finally {
                                    syncLock.unlock(null)
                                }
                            }
                        }
                        val stats = repository.mergeStaging(providerId, "MOVIE")
                        Log.i("NOVA-BOOT", "event=turbo-room-merge provider=$providerId section=MOVIE changed=${stats.totalChanges}")
                    }
                    else -> {
                        repository.stagingFor(providerId, "SERIES").reset(providerId, "SERIES")
                        // The same scoping as MOVIE applies: the merge waits for all series batch
                        // work, and child failures surface to the catch below.
                        coroutineScope {
                            repository.fetchSeriesBatches(this, provider, batchSize, bufferBatches) { batch ->
                                repository.storeSeriesBatch(providerId, batch, folderIds)
                                syncLock.lock()
                                try {
                                    onProgress(
                                        SyncProgress(
                                            sectionName,
                                            foldersCounter.get(),
                                            batchCounter.get(),
                                            sectionFolders.size,
                                            rowCounter.get(),
                                            mergedCounter.get(),
                                            false,
                                        ),
                                    )
                                } finally {
                                    syncLock.unlock(null)
                                }
                            }
                        }
                        val stats = repository.mergeStaging(providerId, "SERIES")
                        Log.i("NOVA-BOOT", "event=turbo-room-merge provider=$providerId section=SERIES changed=${stats.totalChanges}")
                    }
                }

                // Counts are read again after the merge, so they reflect the rows merged in this
                // run.
                val countRows = when (sectionName) {
                    "LIVE" -> repository.channelDao.countsByCategory(providerId)
                    "MOVIE" -> repository.movieDao.countsByCategory(providerId)
                    else -> repository.seriesDao.countsByCategory(providerId)
                }
                val counts = countRows.associate { (it.categoryId ?: "") to it.rowCount }
                val reconciledCounts = folders.associate { folder ->
                    folder.remoteId to (counts[folder.remoteId] ?: 0)
                }
                repository.updateCategoryCounts(providerId, sectionName, reconciledCounts, hydrated = true)

                // Folder keys are added only after the counts are updated, the same order as the
                // reuse path.
                folders.forEach { repository.preparedCategoryKeys.add(ProviderRepository.keyFor(providerId, sectionName, it.remoteId)) }
                rowCounter.addAndGet(folders.size)
                // The section is marked loaded and listeners are notified only after the merge and
                // count updates succeed; a failure earlier skips both.
                repository.markSectionLoaded(providerId, sectionName)
                repository.notifySectionLoaded(providerId, sectionName)
                // batchCounter gains one final step per section here; the per-batch progress calls
                // above only read it.
                val doneBatches = batchCounter.incrementAndGet()
                syncLock.lock()
                try {
                    // This is the only report on the load path with isComplete = true, and it is
                    // sent after the section has been marked loaded.
                    onProgress(
                        SyncProgress(
                            sectionName,
                            foldersCounter.get(),
                            doneBatches,
                            sectionFolders.size,
                            rowCounter.get(),
                            mergedCounter.get(),
                            true,
                        ),
                    )
                } finally {
                    syncLock.unlock(null)
                }

                // The total row count is read only for the completion log.
                val rows = when (sectionName) {
                    "LIVE" -> repository.channelDao.count(providerId)
                    "MOVIE" -> repository.movieDao.count(providerId)
                    else -> repository.seriesDao.count(providerId)
                }
                Log.i(
                    "NOVA-BOOT",
                    "event=turbo-section-complete provider=$providerId section=$sectionName rows=$rows folders=${folders.size} elapsedMs=${SystemClock.elapsedRealtime() - started}",
                )
                true
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                // The root cause is used only for its class name in the log; the category and user
                // message both come from classifying the original throwable.
                val rootCause = repository.rootCause(cause)
                Log.w(
                    "NOVA-BOOT",
                    "event=turbo-section-failed provider=$providerId section=$sectionName elapsedMs=${SystemClock.elapsedRealtime() - started} errorCategory=${SyncFailure.classify(cause).category} rootCause=${rootCause.javaClass.name} message=${SyncFailure.classify(cause).userMessage}",
                )
                // Any other failure returns false without marking the section loaded, while the
                // counters bumped earlier keep their new values.
                false
            }
        } finally {
            // The permit is released on success, failure and cancellation alike, so sibling jobs
            // waiting on bufferLock can proceed.
            bufferLock.release()
        }
    }
}
