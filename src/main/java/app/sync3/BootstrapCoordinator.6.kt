package app.sync3

import android.content.Context
import android.util.Log
import app.catalog.Catalog
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.replay.ReplayComparator
import app.sync.ProviderRepository
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.SeriesDao
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ra.n1_2
import ra.q_2

class BootstrapCoordinator(
    private val context: Context,
    private val recognizedByAutomaticLoad: ProviderRepository,
    private val bootstrapPersistence: BootstrapDao,
    private val metadataJobs: MetadataJobDao,
    private val metadataExtraction: MetadataCoordinator,
    private val bootstrapContentWorker: AppComponent,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val entityFetcher: HiddenPlaylistStore,
    private val catalog: Catalog,
) {
    private var bootstrapJob: n1_2? = null
    @Volatile private var idleRequested = false
    @Volatile private var lastRunStartedAt = 0L
    @Volatile private var lastRunFinishedAt = 0L
    private var lastSelectedProviderId = 0L
    @Volatile private var runtimeState: BootstrapRuntimeState? = null
    private val bootstrapMutex = Mutex()
    private val lock = Any()
    private val trackedProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> =
        ConcurrentHashMap.newKeySet()
    private var workerScope: q_2? = null
    private val providerEntries = ConcurrentHashMap<Long, Any>()

    suspend fun runIdleSlice(): Boolean {
        // Skip the slice while a bootstrap job is still running.
        val runningJob = bootstrapJob
        if (runningJob != null && runningJob.b()) return false
        return bootstrapMutex.withLock {
            val lockedJob = bootstrapJob
            if (lockedJob != null && lockedJob.b()) return@withLock false
            // Cleared in the finally block, so an exception or the early return when no provider
            // qualifies still resets the flag.
            recognizedByAutomaticLoad.setBootstrapActive(true)
            try {
                val providers = recognizedByAutomaticLoad.providerDao.all()
                    .filterNot { entityFetcher.loadHidden(it) }
                val pending = providers.filter { !ensureIndexVersion(it.id).bootstrapComplete }
                val candidates = pending.filter { recognizedByAutomaticLoad.canBootstrap(it) }
                val ordered = candidates.sortedWith(ReplayComparator(8))
                // Round-robin: take the next provider after the last one served, else wrap around.
                val provider = ordered.firstOrNull { it.id > lastSelectedProviderId }
                    ?: ordered.firstOrNull()
                    ?: return@withLock false
                // Remembered across slices so the next call starts after this provider instead of
                // serving the same one again.
                lastSelectedProviderId = provider.id
                val profile = readMemoryBudget()
                var state = ensureIndexVersion(provider.id)
                recognizedByAutomaticLoad.beginBootstrap(provider.id, false)

                var rows = 0
                var fullCatalogAttempted = false
                var catalogMarkedReady = false
                // Only XTREAM providers get catalog recovery or a full catalog run here; other
                // kinds go straight to folder resume and metadata.
                if (!state.catalogReady && provider.kind == "XTREAM") {
                    // A catalog that already verifies is only marked ready, with no full download.
                    if (recognizedByAutomaticLoad.verifyCatalog(provider.id)) {
                        recognizedByAutomaticLoad.markCatalogReady(provider, false)
                        Log.i(TAG, "event=idle-catalog-ready-recovered provider=${provider.id}")
                        catalogMarkedReady = true
                    } else {
                        fullCatalogAttempted = true
                        // Failures are caught so the slice still goes on to metadata enqueueing,
                        // enrichment and progress saving.
                        val outcome = runCatching {
                            // Low-RAM devices use 192-row pages; others use 384, with 3 workers
                            // only at a memory class of at least 384 MB.
                            val pageSize = if (profile.lowRam) 192 else 384
                            val workers = (if (!profile.lowRam && profile.memoryClassMb >= 384) 3 else 2)
                                .coerceIn(2, 3)
                            recognizedByAutomaticLoad.bootstrapFullCatalog(provider.id, pageSize, workers)
                        }
                        val failure = outcome.exceptionOrNull()
                        if (failure != null) {
                            Log.w(
                                TAG,
                                "event=idle-full-catalog-failed provider=${provider.id} " +
                                    "rootCause=${errorType(failure)}",
                            )
                        }
                        val result = outcome.getOrNull()
                        if (result != null) {
                            rows += result.indexed
                            // Ready needs both no failed sections and a passing verification; a
                            // clean result that fails verification logs nothing.
                            if (result.failedSections.isEmpty() &&
                                recognizedByAutomaticLoad.verifyCatalog(provider.id)
                            ) {
                                recognizedByAutomaticLoad.markCatalogReady(provider, false)
                                Log.i(
                                    TAG,
                                    "event=idle-full-catalog-ready provider=${provider.id} " +
                                        "indexed=${result.indexed} " +
                                        "folders=${result.completedFolders}/${result.totalFolders}",
                                )
                                catalogMarkedReady = true
                            } else if (result.failedSections.isNotEmpty()) {
                                Log.w(
                                    TAG,
                                    "event=idle-full-catalog-incomplete provider=${provider.id} " +
                                        "failedSections=${result.failedSections.sorted().joinToString(",")}",
                                )
                            }
                        }
                    }
                    // Re-read because markCatalogReady may have changed the stored state.
                    state = ensureIndexVersion(provider.id)
                }

                // Resume unfinished folders within a fixed time budget when no full catalog run happened.
                val remainingFolders = recognizedByAutomaticLoad.incompleteFolderCount(provider.id)
                // Skipped when a full catalog run was tried this slice, so one slice never does
                // both.
                if (!state.catalogReady && remainingFolders > 0 && !fullCatalogAttempted) {
                    // Folder resume is bounded to 45 seconds and 8 folders (low RAM) or 12, and a
                    // failure counts as zero rows.
                    val deadline = System.currentTimeMillis() + 45000L
                    val folderLimit = if (profile.lowRam) 8 else 12
                    rows += runCatching {
                        recognizedByAutomaticLoad.resumeFolders(
                            provider.id,
                            workerCount(profile),
                            deadline,
                            folderLimit,
                        )
                    }.getOrDefault(0)
                }

                enqueueMetadataJobs(provider)
                val enrichment = enrichProvider(provider, workerCount(profile))
                val indexed = recognizedByAutomaticLoad.indexedCount(provider.id)
                val pendingMetadata = metadataJobs.pendingCount(provider.id)
                val incompleteFolders = recognizedByAutomaticLoad.incompleteFolderCount(provider.id)
                // The third value equals indexed only once no folders remain incomplete; otherwise
                // it is stored as 0.
                bootstrapPersistence.updateProgress(
                    provider.id,
                    indexed,
                    if (incompleteFolders == 0) indexed else 0,
                    pendingMetadata,
                    System.currentTimeMillis(),
                )
                val latest = ensureIndexVersion(provider.id)
                // Final completion needs no incomplete folders, no pending jobs, no movie or
                // series still missing metadata, and a ready catalog that still verifies.
                if (incompleteFolders == 0 && pendingMetadata == 0) {
                    // A limit of 1 is enough, since only whether any candidate exists matters.
                    val missingMetadata =
                        movieDao.missingMetadataCandidates(provider.id, 1).isNotEmpty() ||
                            seriesDao.missingMetadataCandidates(provider.id, 1).isNotEmpty()
                    if (!missingMetadata && latest.catalogReady &&
                        recognizedByAutomaticLoad.verifyCatalog(provider.id)
                    ) {
                        recognizedByAutomaticLoad.markCatalogReady(provider, true)
                        Log.i(TAG, "event=idle-bootstrap-complete provider=${provider.id} indexed=$indexed")
                    } else {
                        // Missing metadata is reported ahead of an unready catalog when both
                        // apply.
                        val reason = if (missingMetadata) "metadata-not-queued" else "authoritative-catalog-not-ready"
                        Log.w(
                            TAG,
                            "event=idle-bootstrap-complete-blocked provider=${provider.id} " +
                                "reason=$reason indexed=$indexed",
                        )
                    }
                }
                // Becomes the return value: true when rows were indexed, metadata was enriched, or
                // the catalog was marked ready this slice.
                val didWork = rows > 0 || enrichment.enriched > 0 || catalogMarkedReady
                Log.i(
                    TAG,
                    "event=idle-slice provider=${provider.id} rows=$rows " +
                        "metadata=${enrichment.enriched} pendingMetadata=$pendingMetadata " +
                        "incompleteFolders=$incompleteFolders fullCatalogAttempted=$fullCatalogAttempted " +
                        "catalogReady=${latest.catalogReady} didWork=$didWork",
                )
                didWork
            } finally {
                recognizedByAutomaticLoad.setBootstrapActive(false)
            }
        }
    }

    /**
     * Examples of concurrency: 8 cores at 512 MB gives 6, 6 cores at 256 MB gives 4, and low RAM
     * with 1 core gives 2.
     */
    private fun workerCount(profile: DeviceProfile): Int {
        val cores = profile.processorCount
        val concurrency = if (profile.lowRam) {
            minOf(4, cores.coerceAtLeast(2))
        } else if (profile.memoryClassMb >= 192 && cores > 4) {
            if (profile.memoryClassMb >= 384 && cores > 6) 6 else 4
        } else {
            minOf(4, cores.coerceAtLeast(2))
        }
        return 2.coerceIn(1, concurrency.coerceIn(1, 6)).coerceAtMost(3)
    }

    private companion object { const val TAG = "ORBIT-BOOT" }
}
