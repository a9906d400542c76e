package app.sync3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import app.actions.DispatchTask
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderProbe
import app.sync.ProviderRepository
import app.vpn.RelayManager
import app.vpn.TransportState
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesDao
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

internal class BootstrapCoordinator(
    private val context: Context,
    private val config: ProviderRepository,
    private val bootstrapDao: BootstrapDao,
    private val metadataJobDao: MetadataJobDao,
    private val repository: MetadataCoordinator,
    private val apiClient: SyncManager,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val entityFetcher: HiddenPlaylistStore,
    private val mutex: Mutex,
    private val dispatcher: DispatchTask,
    private val lock: Any,
    private val pendingProviderIds: MutableSet<Long>,
    private val entityJobs: ConcurrentHashMap<Long, SyncMapper>,
    private val stateFlow: MutableStateFlow<BootstrapUiState>,
) {
    private var scope: CoroutineScope? = null
    private var activeJob: Job? = null
    @Volatile
    private var running: Boolean = false
    @Volatile
    private var budgetStartedAt: Long = 0L
    @Volatile
    private var cachedState: WindowBudget? = null

    /**
     * Bootstraps one provider's catalog within the shared window budget. Each failure path records
     * an error code, updates the UI state and returns without throwing. Only cancellation
     * propagates.
     */
    internal suspend fun runBootstrap(
        entity: ProviderEntity,
        budget: WindowBudget,
        session: SyncSession,
        catalogStartIndex: Int,
        maxCatalogItems: Int,
        catalogNetworkRequests: AtomicInteger
    ) {
        // Hidden, inactive or already catalog-ready providers return quietly, with no error
        // recorded and no stage published.
        if (entityFetcher.loadHidden(entity)) {
            return
        }
        if (!config.activation.isActive(entity)) {
            return
        }
        registerDeferredProvider(entity)
        val state: PlaylistBootstrapEntity = ensureIndexVersion(entity.id)
        if (state.catalogReady) {
            return
        }
        beginWindow(entity.id)
        // Publishes the CATEGORIES stage and clears any earlier failure before the probe. The
        // returned start time is taken after the state update.
        val transportStart = stateFlow.updateAndGet { current ->
            current.copy(active = isPaused(), stage = StopReason.CATEGORIES, providerId = entity.id, providerName = entity.name, remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()), deadlineAt = budget.deadline, failure = FailureKind.NONE)
        }.let { SystemClock.elapsedRealtime() }
        // The probe counts as ready only if it returns true within 30 s. A timeout, a false result
        // or an exception all fall through to the failure branch. Cancellation is rethrown so the
        // caller's cancel is not turned into an error code.
        val transport = runCatching { withTimeoutOrNull(30_000L) { ProviderProbe.awaitReady() } == true }
            .onFailure { if (it is CancellationException) throw it }
        if (transport.getOrDefault(false).not()) {
            val failureType = transport.exceptionOrNull()

            val now = SystemClock.elapsedRealtime()

            // Running out of window budget without an exception is not a provider failure, so
            // nothing is marked.
            if (failureType == null && now >= budget.deadline) {
                return
            }

            // An exception becomes "CATEGORIES_" plus its simple class name. Anonymous classes
            // have a blank simple name and map to "CATEGORIES_ERROR".
            val type =
                failureType?.javaClass?.simpleName?.let {
                    "CATEGORIES_" + (if (it.isBlank()) "ERROR" else it)
                } ?: run {

                    // Without an exception the timeout is classified from the network and transport state.
                    val cm =
                        context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager

                    val caps =
                        cm.activeNetwork
                            ?.let(cm::getNetworkCapabilities)

                    val hasInternet =
                        caps?.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        ) ?: false

                    val tunnelState =
                        RelayManager.connectionState

                    val tunnelRecovering =
                        tunnelState.isReconnecting() &&
                                tunnelState.state.value !=
                                TransportState.READY

                    val wallNow = System.currentTimeMillis()

                    val providerState =
                        apiClient.networkStats.providerState(
                            entity.id
                        )

                    val failureKind =
                        when {

                            // The first matching branch wins. Activity within the last 30 s yields
                            // NONE. Example: startedAt=1000, lastSeenAt=-1 gives max 1000; at
                            // wallNow=20000 the gap is 19000, under 30000.
                            wallNow -
                                    max(
                                        session.startedAt,
                                        max(
                                            0L,
                                            providerState.lastSeenAt
                                        )
                                    ) < 30_000L

                            -> FailureKind.NONE

                            // A recovering tunnel is checked before network loss, so a dropped
                            // tunnel is not reported as NO_NETWORK.
                            tunnelRecovering

                            -> FailureKind.TRANSPORT_RECOVERING

                            !hasInternet

                            -> FailureKind.NO_NETWORK

                            // No requests beyond the session baseline means the provider never
                            // answered. A provider with no baseline entry is compared against 0.
                            providerState.requests <=
                                    session.baselineNetwork[
                                        entity.id
                                    ]?.requests ?: 0L

                            -> FailureKind.PROVIDER_UNRESPONSIVE

                            else

                            -> FailureKind.PROVIDER_SLOW
                        }

                    // NONE is never stored as an error code. It is reported as
                    // PROVIDER_UNRESPONSIVE instead.
                    failureKind.takeIf {
                        it != FailureKind.NONE
                    }?.name
                        ?: FailureKind
                            .PROVIDER_UNRESPONSIVE
                            .name
                }

            bootstrapDao.markError(
                entity.id,
                type,
                System.currentTimeMillis()
            )

            recordFailure(
                entity.id,
                type
            )

            // Measured up to the moment the probe gave up, not including the classification work.
            val elapsed = now - transportStart

            if (failureType != null) {

                Log.w(
                    "ORBIT-BOOT",
                    "event=categories-failed " +
                            "provider=${entity.id} " +
                            "rootCause=${failureType.errorType()} " +
                            "message=${
                                failureType.sanitizeError(
                                    entity
                                )
                            } " +
                            "elapsedMs=$elapsed"
                )

            } else {

                Log.w(
                    "ORBIT-BOOT",
                    "event=zero-progress-timeout " +
                            "provider=${entity.id} " +
                            "phase=CATEGORIES " +
                            "elapsedMs=$elapsed " +
                            "failure=$type"
                )
            }

            return
        }
        // Non-XTREAM providers are marked category-done as soon as transport is ready.
        if (entity.kind != "XTREAM") apiClient.markCategoryDone(session, entity.id)
        val transportReady = SystemClock.elapsedRealtime()
        Log.i("ORBIT-BOOT", "event=provider-transport-ready provider=${entity.id} elapsedMs=${transportReady - transportStart}")
        // XTREAM catalogs download three sections. Other kinds only download LIVE.
        if (entity.kind == "XTREAM") {
            updateStatus(entity.id, "LIVE", SectionStatus.DOWNLOADING)
            updateStatus(entity.id, "MOVIE", SectionStatus.DOWNLOADING)
            updateStatus(entity.id, "SERIES", SectionStatus.DOWNLOADING)
        } else updateStatus(entity.id, "LIVE", SectionStatus.DOWNLOADING)
        val catalogStart = stateFlow.updateAndGet { current ->
            current.copy(active = isPaused(), stage = StopReason.INDEXING, providerId = entity.id, providerName = entity.name, remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()), deadlineAt = budget.deadline)
        }.let { SystemClock.elapsedRealtime() }
        // A null summary returns without recording an error. Only a thrown exception is recorded
        // as "CATALOG_" plus its class name.
        val summary = runCatching {

            config.fetchCatalog(
                providerId = entity.id,
                catalogStartIndex = catalogStartIndex,
                maxCatalogItems = maxCatalogItems,
                onSectionComplete = { section, start ->
                    updateStatus(entity.id, section, SectionStatus.COMPLETE)
                },
                onProgress = { processed, total ->
                    Unit
                }
            )

        }.getOrElse { error ->

            if (error is CancellationException) throw error

            val type =
                "CATALOG_" + error.javaClass.simpleName.let {
                    if (it.isBlank()) "ERROR" else it
                }

            bootstrapDao.markError(
                entity.id,
                type,
                System.currentTimeMillis()
            )

            recordFailure(
                entity.id,
                type
            )

            Log.w(
                "ORBIT-BOOT",
                "event=turbo-index-failed " +
                        "provider=${entity.id} " +
                        "rootCause=${error.errorType()} " +
                        "message=${
                            error.sanitizeError(entity)
                        } " +
                        "elapsedMs=${
                            SystemClock.elapsedRealtime() -
                                    catalogStart
                        }"
            )

            return
        } ?: return
        // Network requests are counted only after a successful fetch.
        catalogNetworkRequests.addAndGet(summary.networkRequests)
        val indexedItems = config.markIndexed(entity.id)
        val metadataPending = metadataJobDao.pendingCount(entity.id)
        bootstrapDao.updateProgress(entity.id, indexedItems, indexedItems, metadataPending, System.currentTimeMillis())
        stateFlow.update { current ->
            current.copy(
                remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
                indexedItems = indexedItems,
                discoveredItems = indexedItems,
                discoveredCollections = summary.completedFolders,
                totalCollections = summary.totalFolders,
                indexingElapsedSeconds = apiClient.elapsedSeconds(session)
            )
        }
        if (summary.failedSections.isNotEmpty()) {
            // Sorted so the error code does not depend on set order. For example, {SERIES, LIVE}
            // becomes "LIVE,SERIES".
            val corruptSections =
                summary.failedSections
                    .sorted()
                    .joinToString(",")

            bootstrapDao.markError(
                entity.id,
                "CATALOG_SECTION_FAILED:$corruptSections",
                System.currentTimeMillis()
            )

            summary.failedSections.forEach { section ->

                updateStatus(
                    entity.id,
                    section,
                    SectionStatus.FAILED
                )
            }

            recordFailure(
                entity.id,
                "CATALOG_SECTION_FAILED:$corruptSections"
            )

            val elapsed =
                SystemClock.elapsedRealtime() -
                        catalogStart

            Log.w(
                "ORBIT-BOOT",
                "event=turbo-index-incomplete " +
                        "provider=${entity.id} " +
                        "failedSections=$corruptSections " +
                        "elapsedMs=$elapsed"
            )

            return
        }
        // The catalog is finished only when the baseline is complete. Otherwise the provider stays
        // not-ready and is retried on a later run.
        if (
            config.isBaselineComplete(
                entity.id
            )
        ) {

            config.finishCatalog(
                entity = entity,
                reindexed = false
            )

        } else {

            bootstrapDao.markError(
                entity.id,
                "CATALOG_BASELINE_INCOMPLETE",
                System.currentTimeMillis()
            )

            recordFailure(
                entity.id,
                "CATALOG_BASELINE_INCOMPLETE"
            )

            Log.w(
                "ORBIT-BOOT",
                "event=catalog-ready-blocked " +
                        "provider=${entity.id} " +
                        "reason=authoritative-baseline-incomplete " +
                        "indexed=$indexedItems " +
                        "folders=${summary.completedFolders}/" +
                        summary.totalFolders
            )

            return
        }

        // Returning null from computeIfPresent removes the entry. A job is dropped only once it
        // has a finite end time.
        entityJobs.computeIfPresent(entity.id) { _, current ->

            if (
                current.endTime != null &&
                current.endTime.isFinite()
            ) {
                null
            } else {
                current
            }
        }

        stateFlow.update {

            it.copy(
                providers = listSessions()
            )
        }

        // A provider is added here only after its catalog finished, so the completion check below
        // counts successful providers only.
        session.catalogsDone.add(
            entity.id
        )

        if (
            session.catalogsDone.containsAll(
                session.providerIds
            )
        ) {

            val now =
                SystemClock.elapsedRealtime()

            // compareAndSet(0, now) keeps the first time all providers completed. Later providers
            // finishing in the same session leave it unchanged.
            session.indexedItems.compareAndSet(
                0L,
                now
            )

            session.skippedItems.compareAndSet(
                0L,
                now
            )
        }

        val catalogReady = SystemClock.elapsedRealtime()

        Log.i(
            "ORBIT-BOOT",
            "event=catalog-ready provider=${entity.id} indexed=$indexedItems " +
                    "folders=${summary.completedFolders}/${summary.totalFolders} elapsedMs=${catalogReady - catalogStart}"
        )

        scheduleBackgroundContinuation(entity)
    }

}
