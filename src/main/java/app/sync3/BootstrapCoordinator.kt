/*
 * Drives the first catalog load of playlist providers within a shared time window and publishes
 * progress through one BootstrapUiState flow. Callers go through awaitBootstrap, which under a
 * lock starts or joins a single job running the session-wide runBootstrap. That method holds a
 * mutex, sizes the window from the stored rows, hands the per-provider runBootstrap to
 * ProviderSessionLoop and settles the final state once the loop and a deadline watchdog are done.
 * Each provider passes transport readiness, catalog fetch and baseline checks, writing any error
 * to its bootstrap row and session entry, and XTREAM providers then get a background continuation
 * job. runIdleSlice does round-robin catch-up work whenever no bootstrap job is active.
 */
package app.sync3

import android.content.Context
import app.catalog.Catalog
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderRepository
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.SeriesDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import app.vpn.RelayManager
import app.vpn.TransportState
import com.quavezo.player.data.db.ProviderEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.audit.TinyCookScheduler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject
import android.app.ActivityManager
import com.quavezo.player.data.db.MetadataJobEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.selects.select
import app.replay.ReplayComparator
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Inside BootstrapCoordinator the companion object's TAG takes precedence over this top-level one
 * for unqualified uses, so the class's own log lines carry the companion's value.
 */
private const val TAG = "ACME-BOOT"

/**
 * Several getters further down (config, repository, entityFetcher, recognizedByAutomaticLoad and
 * others) just return these parameters, so one collaborator is reached under different names;
 * replacing a parameter changes every alias at once.
 */
class BootstrapCoordinator(
    internal val context: Context,
    private val providers: ProviderRepository,
    internal val bootstrapDao: BootstrapDao,
    internal val metadataJobDao: MetadataJobDao,
    private val metadataEnrichment: MetadataCoordinator,
    private val telemetry: SyncManager,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val hiddenPlaylists: HiddenPlaylistStore
) {
    companion object {
        private const val TAG = "ORBIT-BOOT"

        /**
         * Forwards to the member reopenPlaylist, so both entry points ensure the row's index
         * version before reopening it for a delta sync.
         */
        suspend fun reopenPlaylist(coordinator: BootstrapCoordinator, providerId: Long) = coordinator.reopenPlaylist(providerId)

        fun toState(entity: PlaylistBootstrapEntity): Provider {
            // The four row columns are passed positionally, so the Provider constructor must keep
            // the order id, catalogReady, bootstrapWindowConsumed, budgetStartedAt; swapping two
            // parameters of the same type would still compile.
            return Provider(
                entity.providerId,
                entity.catalogReady,
                entity.bootstrapWindowConsumed,
                entity.budgetStartedAt
            )
        }
        
    }
    /**
     * Held for the whole session-wide runBootstrap, so two sessions never run their bodies at
     * once; runIdleSlice uses the separate bootstrapMutex and only checks whether bootstrapJob is
     * active.
     */
    private val mutex = Mutex()
    internal val dispatcher = Catalog()
    /**
     * Plain monitor that guards the swap of bootstrapJob, readySignal and windowClosed, together
     * with isBusy and the deadline fields, in awaitBootstrap, reset and expireWindow; nothing
     * inside these blocks suspends.
     */
    private val lock = Any()
    private val pendingProviderIds= java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()
    private var activeJob: Job = Job()
    private var bootstrapJob: Deferred<BootstrapUiState>? = null
    internal val cache = java.util.concurrent.ConcurrentHashMap<Long, Any>()
    private val activeIds = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()
    private val entityJobs = java.util.concurrent.ConcurrentHashMap<Long, Job>()
    /**
     * The only mutable UI state: _state and mutableState are getters returning this same object,
     * and budgetFlow and state are read-only views of it, so a change made under any name reaches
     * every collector. Changes go through update or updateAndGet, so providers working
     * concurrently don't overwrite each other's copy changes.
     */
    @JvmField internal val stateFlow = MutableStateFlow(
        bootstrapUiState()
    )
    val budgetFlow: StateFlow<BootstrapUiState> = stateFlow.asStateFlow()
    lateinit var scope: CoroutineScope
    @Volatile private var running = false
    @Volatile private var budgetStartedAt = 0L
    @Volatile private var budgetDeadline = 0L
    var budgetStartedAt2: Long = 0L

    @Volatile private var cachedState: WindowBudget? = null

    // Reopens the playlist for a delta sync with its stored fingerprints and marks it as pending.
    private suspend fun markPlaylistPending(providerId: Long) {
        val now = System.currentTimeMillis()
        // ensureIndexVersion runs first, so the row exists and any row below version 6 has been
        // reset before it is reopened; fingerprints stored as null are passed through orEmpty.
        val entity: PlaylistBootstrapEntity = ensureIndexVersion(providerId)
        bootstrapDao.reopenForDelta(providerId,
            entity.lastContentFingerprint.orEmpty(), entity.lastCategoryFingerprint.orEmpty(),
            now,
        )
        pendingProviderIds.add(providerId)
        Log.i(TAG, "event=playlist-marked-pending provider=$providerId")
    }
    // ---- merged from BootstrapCoordinator.2.kt ----
    internal val config: ProviderRepository get() = providers
    private val repository: MetadataCoordinator get() = metadataEnrichment
    @JvmField internal val apiClient: SyncManager = telemetry
    private val entityFetcher: HiddenPlaylistStore get() = hiddenPlaylists

    /**
     * Per-provider bootstrap with early returns in this order: hidden, inactive or already
     * catalog-ready providers go no further, the last still getting a session entry. Otherwise it
     * waits up to 30 s for transport, fetches the catalog from catalogStartIndex for at most
     * maxCatalogItems, and on any failure writes an error kind to the row and the session and
     * returns without throwing, except for cancellation. Only a fully successful run reaches
     * scheduleBackgroundContinuation.
     */
    internal suspend fun runBootstrap(
        entity: ProviderEntity,
        budget: WindowBudget,
        session: SyncSession,
        catalogStartIndex: Int,
        maxCatalogItems: Int,
        catalogNetworkRequests: AtomicInteger
    ) {
        if (entityFetcher.loadHidden(entity)) {
            return
        }
        if (!config.activation.isActive(entity)) {
            return
        }
        // Registration comes before the ready check, so a provider whose catalog is already ready
        // still gets a row in the published session list.
        registerDeferredProvider(entity)
        val state: PlaylistBootstrapEntity = ensureIndexVersion(entity.id)
        if (state.catalogReady) {
            return
        }
        // Adds the id to activeIds and stamps the row's start with windowStartedAtMs; if
        // windowClosed has already completed, the row is also marked consumed.
        beginWindow(entity.id)
        // The updated state is discarded by let: transportStart is the elapsed clock read right
        // after the CATEGORIES stage is published, and failureKind is reset to NONE from any
        // earlier attempt.
        val transportStart = stateFlow.updateAndGet { current ->
            current.copy(active = isPaused(), stage = StopReason.CATEGORIES, providerId = entity.id, providerName = entity.name, remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()), deadlineAt = budget.deadline, failureKind = FailureKind.NONE)
        }.let { SystemClock.elapsedRealtime() }
        // True only when awaitTransportReady returns within 30 s; a timeout yields null, and so
        // false, with no exception, while a thrown error is kept in the Result. Cancellation is
        // rethrown so the provider's coroutine stops instead of being reported as a transport
        // failure.
        val transport = runCatching { withTimeoutOrNull(30_000L) { awaitTransportReady() } == true }
            .onFailure { if (it is CancellationException) throw it }
        if (transport.getOrDefault(false).not()) {
            val failureType = transport.exceptionOrNull()

            val now = SystemClock.elapsedRealtime()

            // A plain timeout after the shared deadline is not charged to the provider: no error
            // row or session failure is written.
            if (failureType == null && now >= budget.deadline) {
                return
            }

            // An exception gives its simple class name under a CATEGORIES_ prefix, so an
            // IOException becomes CATEGORIES_IOException; anonymous classes have a blank simple
            // name and become CATEGORIES_ERROR. Only a timeout without an exception reaches the
            // classification in run.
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

                            // Recent activity is checked first: take the later of the session
                            // start and the provider's last-seen time (a negative value counts as
                            // 0); if now is less than 30 s past it, the kind is NONE. Example:
                            // session start 100000, last seen 160000 and now 175000 give 15000 <
                            // 30000, so NONE, which the step below turns into
                            // PROVIDER_UNRESPONSIVE.
                            wallNow -
                                    max(
                                        session.startedAt,
                                        max(
                                            0L,
                                            providerState.lastSeenAt
                                        )
                                    ) < 30_000L

                            -> FailureKind.NONE

                            // A relay that reports reconnecting while its state is not yet READY
                            // is blamed before the network, so a reconnect is not reported as a
                            // missing internet connection.
                            tunnelRecovering

                            -> FailureKind.TRANSPORT_RECOVERING

                            !hasInternet

                            -> FailureKind.NO_NETWORK

                            // Elvis binds tighter than <=, so the comparison is against the
                            // baseline count, or 0 when no baseline exists. No requests beyond the
                            // session baseline are classed as unresponsive; any extra request is
                            // classed as slow. Example: baseline 12 and now 12 give
                            // PROVIDER_UNRESPONSIVE, while now 15 gives PROVIDER_SLOW.
                            providerState.requests <=
                                    session.baselineNetwork[
                                        entity.id
                                    ]?.requests ?: 0L

                            -> FailureKind.PROVIDER_UNRESPONSIVE

                            else

                            -> FailureKind.PROVIDER_SLOW
                        }

                    // NONE is never stored: it is replaced by PROVIDER_UNRESPONSIVE, so the kind
                    // written below is always a FailureKind name or a CATEGORIES_ class name.
                    failureKind.takeIf {
                        it != FailureKind.NONE
                    }?.name
                        ?: FailureKind
                            .PROVIDER_UNRESPONSIVE
                            .name
                }

            // The error goes to the stored row first and then to the session entry through
            // recordFailure; the provider returns before any section status is set to DOWNLOADING.
            bootstrapDao.markError(
                entity.id,
                type,
                System.currentTimeMillis()
            )

            recordFailure(
                entity.id,
                type
            )

            // Uses now, which was read before classification, so the time spent querying
            // connectivity is left out of the logged elapsed time.
            val elapsed = now - transportStart

            if (failureType != null) {

                // Only the class name of the deepest cause and a redacted message reach the log,
                // through failureKindOf and failureMessageOf.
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
        // For non-XTREAM providers DispatchTask is invoked here, before transportReady is read, so
        // its run time is counted in the transport-ready elapsed figure.
        if (entity.kind != "XTREAM") app.actions.DispatchTask(this, session, entity, 14).invoke()
        val transportReady = SystemClock.elapsedRealtime()
        Log.i("ORBIT-BOOT", "event=provider-transport-ready provider=${entity.id} elapsedMs=${transportReady - transportStart}")
        // XTREAM providers track LIVE, MOVIE and SERIES sections, other kinds only LIVE; each call
        // republishes the state.
        if (entity.kind == "XTREAM") {
            updateStatus(entity.id, "LIVE", SectionStatus.DOWNLOADING)
            updateStatus(entity.id, "MOVIE", SectionStatus.DOWNLOADING)
            updateStatus(entity.id, "SERIES", SectionStatus.DOWNLOADING)
        } else updateStatus(entity.id, "LIVE", SectionStatus.DOWNLOADING)
        // Starts the INDEXING stage; catalogStart is again the clock read after the update, and
        // failureKind keeps the value set by the CATEGORIES update.
        val catalogStart = stateFlow.updateAndGet { current ->
            current.copy(active = isPaused(), stage = StopReason.INDEXING, providerId = entity.id, providerName = entity.name, remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()), deadlineAt = budget.deadline)
        }.let { SystemClock.elapsedRealtime() }
        val summary = runCatching {

            // onSectionComplete marks each finished section COMPLETE as it arrives and ignores its
            // start value, and onProgress does nothing; a section later listed in failedSections
            // is overwritten with FAILED below.
            config.fetchCatalog(
                providerId = entity.id,
                catalogStartIndex = catalogStartIndex,
                maxCatalogItems = maxCatalogItems,
                onSectionComplete = { section, start ->
                    updateStatus(entity.id, section, SectionStatus.COMPLETE)
                },
                onProgress = { processed, total ->
                    Unit
                },
                // Each turbo progress of a section updates the row and the catalog stage (TaskCoroutine label 3).
                turboProgress = app.tasks.TaskCoroutine(this, session, entity, budget, null, 3) as suspend (app.sync.SyncProgress) -> Unit,
            )

        }.getOrElse { error ->

            if (error is CancellationException) throw error

            // Mirrors the transport case with a CATALOG_ prefix, so a SocketTimeoutException
            // becomes CATALOG_SocketTimeoutException; cancellation is rethrown just above and
            // never becomes an error row. A null summary, handled by the trailing elvis, returns
            // without any error being written.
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
        // The shared counter sums network requests across all providers of the session and grows
        // only after a fetch that returned a summary.
        catalogNetworkRequests.addAndGet(summary.networkRequests)
        // The count from markIndexed is written as both indexed and total items, in the row and in
        // the state, so the two numbers are equal for this provider at this point.
        val indexedItems = config.markIndexed(entity.id)
        val metadataPending = metadataJobDao.pendingCount(entity.id)
        bootstrapDao.updateProgress(entity.id, indexedItems, indexedItems, metadataPending, System.currentTimeMillis())
        stateFlow.update { current ->
            current.copy(
                remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
                indexedItems = indexedItems,
                totalItems = indexedItems,
                completedFolders = summary.completedFolders,
                totalFolders = summary.totalFolders,
            )
        }
        // Sections are sorted so the stored kind does not depend on set order: failures {SERIES,
        // MOVIE} give CATALOG_SECTION_FAILED:MOVIE,SERIES. The provider stops here, so no baseline
        // check or continuation runs while any section failed.
        if (summary.failedSections.isNotEmpty()) {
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
        // finishCatalog is reached only with a complete baseline; otherwise the row gets
        // CATALOG_BASELINE_INCOMPLETE and the method returns before any background work is
        // scheduled.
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

        // Returning null from computeIfPresent removes the entry, so a background job that
        // finished normally is dropped, while a running or cancelled one stays mapped.
        entityJobs.computeIfPresent(entity.id) { _, current ->

            if (
                current.isCompleted &&
                !current.isCancelled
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

        // catalogsDone collects the ids finished in this session; once it covers every session
        // provider, the first such call stamps indexedItems and skippedItems with the elapsed
        // clock, and compareAndSet from 0 keeps later calls from moving either stamp.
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

        // Only XTREAM providers launch a continuation; for other kinds the call returns at once.
        scheduleBackgroundContinuation(entity)
    }

    // ---- merged from BootstrapCoordinator.3.kt ----
    val state: StateFlow<BootstrapUiState> = stateFlow.asStateFlow()

    private var syncStep: ((Any?, Any?, Any?) -> Any?)? = null

    private var defaultSyncStep: ((Any?, Any?, Any?) -> Any?)? = null

    /**
     * The same map as providerSessions under another name.
     */
    private val progressByProvider: ConcurrentHashMap<Long, ProviderBootstrapProgress> get() = providerSessions





    /** Provider ids with a pending refresh request. */
    private val pendingRequestedProviderIds = ConcurrentHashMap.newKeySet<Long>()

    /** Class name of the deepest cause of [error]. */
    internal fun failureKindOf(error: Throwable): String {
        // Follows the cause chain to its end; the sequence starts with error itself, so root is
        // never null. Example: a RuntimeException caused by an UnknownHostException gives
        // java.net.UnknownHostException, the fully qualified name rather than the simple name used
        // in row error kinds.
        val root = generateSequence(error) { it.cause }.lastOrNull()
        return (root ?: error).javaClass.name
    }

    /** Stored providers together with the requested ones, one entry per provider id. */
    private suspend fun candidateProviders(requested: Set<Long>): List<ProviderEntity> {
        // Stored providers come first, so distinctBy keeps their entry over one looked up again by
        // id; requested and pending-requested ids add any provider missing from that list.
        val all = config.providerDao.all()
        val extra = providersById(requested + pendingRequestedProviderIds)
        return (all + extra).distinctBy { it.id }
    }

    /**
     * Keeps providers that are not hidden, not skipped by the repository and whose catalog is not
     * ready yet; bootstrapFor goes through ensureIndexVersion, so this filter may create or
     * migrate rows as a side effect.
     */
    private suspend fun providersNeedingBootstrap(requested: Set<Long>): List<ProviderEntity> =
        candidateProviders(requested)
            .filter { !entityFetcher.loadHidden(it) }
            .filter { provider ->
                if (config.skipsBootstrap(provider)) {
                    false
                } else {
                    val bootstrap: PlaylistBootstrapEntity = bootstrapFor(provider.id)
                    !evaluateBootstrap(bootstrap).isComplete
                }
            }

    /**
     * Ids without a stored provider are dropped.
     */
    private suspend fun providersById(ids: Set<Long>): List<ProviderEntity> =
        ids.mapNotNull { config.providerDao.byId(it) }

    private suspend fun backlogFor(ids: Set<Long>): List<ProviderBacklog> =
        ids.map { providerId ->
            val total = config.totalItemCount(providerId)
            val remaining = (total - config.indexedItemCount(providerId)).coerceAtLeast(0)
            ProviderBacklog(providerId, remaining, total)
        }

    /** Error text with credentials masked, flattened to one line of at most 180 chars. */
    internal fun failureMessageOf(provider: ProviderEntity, error: Throwable): String {
        // Masks the literal username and password first, then any username=, password= or token=
        // parameter in any letter case, then flattens line breaks and cuts the text to 180
        // characters. Example: "HTTP 401 for /get?token=abc&x=1" becomes "HTTP 401 for
        // /get?token=***&x=1".
        val root = generateSequence(error) { it.cause }.lastOrNull()
        var message = root?.message ?: error.message ?: ""
        if (!provider.username.isBlank()) {
            message = message.replace(provider.username, "***")
        }
        val masked = if (!provider.password.isBlank()) message.replace(provider.password, "***") else message
        // $1 keeps the key exactly as matched, so Token=x becomes Token=***.
        val pattern = Pattern.compile("(?i)(username|password|token)=([^&\\s]+)")
        val redacted = pattern.matcher(masked).replaceAll("$1=***")
        return redacted.replace('\n', ' ').replace('\r', ' ').take(180)
    }

    private fun setProviderState(providerId: Long, message: String, state: ContentTypeSelector) {
        progressByProvider.computeIfPresent(providerId) { _, progress ->
            progress.copy(error = message, live = state)
        }
        stateFlow.update { it.copy(providers = listSessions()) }
    }

    // ---- Internal -----------------------------------------------------------

    private fun buildTask(entity: ProviderEntity): ProviderBootstrapProgress {
        return if(entity.kind == "XTREAM"){
            ProviderBootstrapProgress(
                entity.id,
                entity.name,
                24,
            )
        }else{
            ProviderBootstrapProgress(
                entity.id,
                entity.name,
                0,
            )
        }
    }
    // ---- merged from BootstrapCoordinator.4.kt ----
    private val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Ids waiting for a background continuation; scheduleBackgroundContinuation removes an XTREAM
     * id when it reaches it, and drainDeferredProviders retries the rest.
     */
    private val deferredMetadataProviderIds = ConcurrentHashMap.newKeySet<Long>()
    private val providerTasks: ConcurrentHashMap<Long, SyncSessionState> get() = providerSessions

    private suspend fun drainDeferredProviders() {
        // Iterates a sorted snapshot, so ids removed by scheduleBackgroundContinuation during the
        // loop don't disturb the iteration; ids whose row is missing or not catalog-ready stay in
        // the set for a later drain.
        for (id in deferredMetadataProviderIds.toList().sorted()) {
            val entityBootstrap = bootstrapDao.get(id)
            if (entityBootstrap != null && entityBootstrap.catalogReady) {
                val pe = config.providerDao.byId(id)
                if (pe != null) {
                    scheduleBackgroundContinuation(pe)
                }
            }
        }
    }

    /**
     * Non-XTREAM providers leave before their id is removed from the deferred set. An active job
     * for the provider blocks a second one; otherwise a new job on applicationScope replaces the
     * map entry, and its SupervisorJob keeps one failing continuation from cancelling the others.
     */
    private fun scheduleBackgroundContinuation(entity: ProviderEntity) {
        if (entity.kind != "XTREAM") return
        deferredMetadataProviderIds.remove(entity.id)
        val existing = entityJobs[entity.id]
        if (existing?.isActive == true) return
        entityJobs[entity.id] = applicationScope.launch(Dispatchers.IO) {
            driveProvider(entity)
        }
        Log.i("ORBIT-META-QUEUE", "event=background-continuation-started provider=${entity.id} owner=BOOTSTRAP")
    }

    @JvmName("isPaused")
    fun isPaused(): Boolean {
        // True only while running is false and the elapsed clock is still before budgetDeadline;
        // with budgetDeadline at 0 the result is false.
        return !running && SystemClock.elapsedRealtime() < budgetDeadline
    }

    internal fun readMemoryBudget(): DeviceProfile {
        // memoryClass is the per-app heap limit in megabytes; the processor count is clamped to at
        // least 1.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return DeviceProfile(
            activityManager.memoryClass,
            Runtime.getRuntime().availableProcessors().coerceAtLeast(1),
            activityManager.isLowRamDevice,
        )
    }

    internal suspend fun enqueueMetadataJobs(entity: ProviderEntity) {
        val now = System.currentTimeMillis()
        // Jobs that can still be claimed mean the queue for this provider is not drained yet.
        if (metadataJobDao.claimableForProvider(
                providerId = entity.id,
                now = now,
                limit = 1,
            ).isNotEmpty()
        ) {
            return
        }
        // Up to 128 movies and 128 series per call: an item without a genre asks for GENRE_PRIMARY
        // at priority 2, one with a genre asks for RATING_YEAR at priority 5. Example: three
        // movies without a genre and one series with a genre give three GENRE_PRIMARY jobs and one
        // RATING_YEAR job; an empty list skips its write.
        val movieJobs = movieDao.missingMetadataCandidates(entity.id, limit = 128).map { item ->
            MetadataJobEntity(
                providerId = entity.id,
                kind = "MOVIE",
                remoteId = item.remoteId,
                categoryId = item.categoryId,
                metadataNeeded = if (item.genre.isNullOrBlank()) "GENRE_PRIMARY" else "RATING_YEAR",
                priority = if (item.genre.isNullOrBlank()) 2 else 5,
                createdAt = now,
                updatedAt = now,
            )
        }
        val seriesJobs = seriesDao.missingMetadataCandidates(entity.id, limit = 128).map { item ->
            MetadataJobEntity(
                providerId = entity.id,
                kind = "SERIES",
                remoteId = item.remoteId,
                categoryId = item.categoryId,
                metadataNeeded = if (item.genre.isNullOrBlank()) "GENRE_PRIMARY" else "RATING_YEAR",
                priority = if (item.genre.isNullOrBlank()) 2 else 5,
                createdAt = now,
                updatedAt = now,
            )
        }
        if (movieJobs.isNotEmpty()) metadataJobDao.enqueueAll(movieJobs)
        if (seriesJobs.isNotEmpty()) metadataJobDao.enqueueAll(seriesJobs)
    }

    private suspend fun ensureIndexVersion(providerId: Long): PlaylistBootstrapEntity {
        // A missing row is inserted already at version 6 and returned directly, so the reset below
        // runs only for rows stored with an older version. Example: a row at version 5 is reopened
        // to 6, its metadata jobs are deleted and its two active-budget preference keys are
        // removed before the row is read again.
        val existing = bootstrapDao.get(providerId)
            ?: PlaylistBootstrapEntity(providerId = providerId, indexVersion = 6)
                .also { bootstrapDao.upsert(it) }
        if (existing.indexVersion >= 6) return existing

        // An older index version is reopened: its queued metadata jobs and stored budgets are reset.
        val now = System.currentTimeMillis()
        bootstrapDao.reopenForIndexVersion(providerId, 6, now)
        metadataJobDao.deleteForProvider(providerId)
        context.getSharedPreferences("quavezo_bootstrap_active_budget", Context.MODE_PRIVATE)
            .edit()
            .remove("v4_active_ms_$providerId")
            .remove("v5_active_ms_$providerId")
            .apply()
        Log.i("ORBIT-BOOT", "event=index-version-reopen provider=$providerId from=${existing.indexVersion} to=6")
        // Reads back the row the reopen wrote; if it cannot be read, the old values with version 6
        // are returned, so callers never see the old version.
        return bootstrapDao.get(providerId) ?: existing.copy(indexVersion = 6)
    }

    private fun registerDeferredProvider(entity: ProviderEntity) {
        // putIfAbsent keeps an existing progress entry, so registering again during a running
        // session does not reset its section statuses; the state is republished either way.
        providerTasks.putIfAbsent(entity.id, buildTask(entity))
        stateFlow.update { state -> state.copy(providers = listSessions()) }
    }

    // ---- merged from BootstrapCoordinator.5.kt ----
    private val settings: BootstrapPrefs by lazy { BootstrapPrefs(context) }
    // The .5 piece's provider sessions (its `providers`, renamed beside the constructor's).
    val providerSessions = ConcurrentHashMap<Long, SyncSessionState>()
    private val metadataCoordinator: MetadataCoordinator get() = metadataEnrichment

    /**
     * Both deferreds are replaced under lock by awaitBootstrap for each new job and completed by
     * reset; completing windowClosed is what wakes callers waiting for the window to end.
     */
    var readySignal: CompletableDeferred<Unit> = CompletableDeferred()
    var windowClosed: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Starts true, is set false when awaitBootstrap launches a new job, and is set true again by
     * reset and expireWindow.
     */
    @Volatile
    var isBusy = true

    @Volatile
    var deadlineAt = 0L

    @Volatile
    var windowStartedAt = 0L

    val providerResults = ConcurrentHashMap<Long, Any>()
    val manualQueue: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    // The .5 and .7 pieces' names for the one state flow.
    val _state: MutableStateFlow<BootstrapUiState> get() = stateFlow

    @Volatile
    var cachedResume: ResumePlan? = null

    suspend fun runProvider(providerId: Long) {
        // Goes through dispatcher.withCatalog and then awaitBootstrap for this one id.
        dispatcher.withCatalog { runProviderLocked(providerId) }
    }

    fun recordFailure(providerId: Long, message: String) {
        // Only sessions already tracked are updated, but the state is republished either way.
        // The reducer (ResultReducer kind 0 through BiFunctionAdapter 2): the message set, the rest kept.
        providerSessions.computeIfPresent(providerId, BiFunctionAdapter(2, ResultReducer(message)))
        _state.update {
            it.copy(providers = listSessions())
        }
    }

    suspend fun recordWindowStart(providerId: Long) {
        val now = System.currentTimeMillis()
        // markStarted receives windowStartedAtMs, the window start computed by the session, rather
        // than now; if the window has already closed, the row is also marked consumed with now.
        bootstrapDao.markStarted(providerId, windowStartedAtMs, now)
        if (windowClosed.isCompleted) {
            bootstrapDao.markWindowConsumed(providerId, now)
        }
    }

    suspend fun reset() {
        dispatcher.reset()
        // Completing both signals releases every awaitBootstrap caller waiting on them, and
        // dropping bootstrapJob makes the next call launch a fresh job with new signals; the
        // session maps, resume plan and published state return to their initial values after the
        // lock.
        synchronized(lock) {
            bootstrapJob = null
            readySignal.complete(Unit)
            windowClosed.complete(Unit)
            pendingProviderIds.clear()
            isBusy = true
            deadlineAt = 0L
            windowStartedAt = 0L
        }
        providerResults.clear()
        manualQueue.clear()
        providerSessions.clear()
        cachedResume = null
        _state.value = bootstrapUiState()
    }

    /**
     * Starts a bootstrap job or joins the active one, then waits for one of three outcomes: the
     * job's result, the window closing, or the remaining window time running out, in which case
     * the window is expired with BUDGET_EXPIRED. A null set bootstraps every provider needing it.
     * Ids from a caller that joins an active job only go into pendingProviderIds; the running
     * session keeps its own provider set.
     */
    suspend fun awaitBootstrap(providerIds: Set<Long>?): BootstrapUiState {
        // A reset in progress makes the call throw cancellation before any job is started or
        // joined.
        if (dispatcher.isResetting) {
            throw CancellationException("Catalog reset")
        }
        pendingProviderIds.addAll(providerIds ?: emptySet())
        val job: Deferred<BootstrapUiState>
        val started: CompletableDeferred<Unit>
        val window: CompletableDeferred<Unit>
        synchronized(lock) {
            job = bootstrapJob?.takeIf { it.isActive } ?: run {
                val ready = CompletableDeferred<Unit>()
                readySignal = ready
                windowClosed = CompletableDeferred()
                isBusy = false
                // The new ready deferred is handed to the private runBootstrap overload, which
                // installs it as categoriesReady.
                val launched = dispatcher.start { runBootstrap(providerIds, ready) }
                // Waiters must not stay blocked when the bootstrap ends before signalling readiness.
                launched.invokeOnCompletion { ready.complete(Unit) }
                bootstrapJob = launched
                launched
            }
            // Both signals are read inside the lock, so they belong to the same generation as job
            // even if reset swaps them right afterwards.
            started = readySignal
            window = windowClosed
        }
        // started resumes once the session publishes its CATEGORIES state, which happens after
        // windowEndElapsedMs is set, or when the job ends. With no providers the session completes
        // sessionDone, which is set from windowClosed when the job starts, so such a caller
        // returns through the window check below.
        started.await()
        if (job.isCompleted) {
            return job.await()
        }
        if (window.isCompleted) {
            return _state.value
        }
        // Example: windowEndElapsedMs 500000 and now 480000 give a 20000 ms wait; an end already
        // past gives 0, which skips the wait and expires the window at once.
        val remainingMs = (windowEndElapsedMs - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        // Wait for the bootstrap result or the window closing, within the remaining budget.
        val result = if (remainingMs <= 0L) {
            null
        } else {
            withTimeoutOrNull(remainingMs) {
                // select takes whichever comes first: the job's own result, or the window closing,
                // which returns the state published at that moment.
                select<BootstrapUiState> {
                    job.onAwait { it }
                    window.onJoin { _state.value }
                }
            }
        }
        if (result != null) {
            return result
        }
        // expireWindow ignores this call if window is no longer the current one or has already
        // completed.
        expireWindow(BootstrapStage.BUDGET_EXPIRED, window)
        return _state.value
    }

    suspend fun awaitBootstrap(providerId: Long): BootstrapUiState {
        return awaitBootstrap(setOf(providerId))
    }

    suspend fun enrichProvider(provider: ProviderEntity, limit: Int): MetadataBatchResult {
        // Publishes the ENRICHING stage, then runs one metadata batch of up to limit items and
        // keeps only the processed and successful counts.
        _state.update {
            it.copy(stage = BootstrapStage.ENRICHING)
        }
        val result = metadataCoordinator.processBatch(System.currentTimeMillis(), limit, null, true)
        return MetadataBatchResult(result.processed, result.successful)
    }

    /**
     * Sorted by lowercased provider name, so the list order depends neither on map order nor on
     * letter case.
     */
    fun listSessions(): List<SyncSessionState> = providerSessions.values.sortedBy { it.providerName.lowercase() }

    suspend fun expireWindow(stage: BootstrapStage, window: CompletableDeferred<Unit>) {
        val providerIds: Set<Long>
        synchronized(lock) {
            // Identity check: only the current, still-open window can be expired, so a late
            // timeout from an older awaitBootstrap call, or a second expiry, does nothing.
            if (window !== windowClosed || window.isCompleted) {
                return
            }
            isBusy = true
            // The expired flag and the inactive BUDGET_EXPIRED state are set before the window
            // completes, so waiters woken by the completion read that state.
            settings.setBootstrapExpired(true)
            _state.update {
                it.copy(active = false, stage = stage, remainingMs = 0L)
            }
            window.complete(Unit)
            providerIds = cachedResume?.providerIds() ?: emptySet()
        }
        // After the lock, rows of the resume plan's providers are marked consumed, and background
        // cooking is enqueued even when that set is empty.
        val now = System.currentTimeMillis()
        for (providerId in providerIds) {
            bootstrapDao.markWindowConsumed(providerId, now)
        }
        TinyCookScheduler.enqueueTinyCatalogCook(context)
    }
    // ---- merged from BootstrapCoordinator.6.kt ----
    private val recognizedByAutomaticLoad: ProviderRepository get() = providers
    private val bootstrapPersistence: BootstrapDao get() = bootstrapDao
    private val metadataJobs: MetadataJobDao get() = metadataJobDao
    private val metadataExtraction: MetadataCoordinator get() = metadataEnrichment
    private val bootstrapContentWorker: SyncManager get() = telemetry
    @Volatile private var idleRequested = false
    @Volatile private var lastRunStartedAt = 0L
    @Volatile private var lastRunFinishedAt = 0L
    private var lastSelectedProviderId = 0L
    private val bootstrapMutex = Mutex()
    private val trackedProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> =
        ConcurrentHashMap.newKeySet()
    private var workerScope: Job? = null
    private val providerEntries = ConcurrentHashMap<Long, Any>()

    /**
     * Does one unit of catch-up work for a single provider and returns whether anything changed:
     * rows written, metadata enriched or a catalog marked ready. It does nothing while a bootstrap
     * job is active, checking before and after taking bootstrapMutex because a job can start in
     * between, and setBootstrapActive is reset in finally even when the work fails.
     */
    suspend fun runIdleSlice(): Boolean {
        // Skip the slice while a bootstrap job is still running.
        val runningJob = bootstrapJob
        if (runningJob != null && runningJob.isActive) return false
        return bootstrapMutex.withLock {
            val lockedJob = bootstrapJob
            if (lockedJob != null && lockedJob.isActive) return@withLock false
            recognizedByAutomaticLoad.setBootstrapActive(true)
            try {
                val providers = recognizedByAutomaticLoad.providerDao.all()
                    .filterNot { entityFetcher.loadHidden(it) }
                // Selection uses bootstrapComplete rather than the catalogReady check of the
                // session path, so a provider whose catalog is ready can still be picked; every
                // visible provider also passes through ensureIndexVersion here.
                val pending = providers.filter { !ensureIndexVersion(it.id).bootstrapComplete }
                val candidates = pending.filter { recognizedByAutomaticLoad.canBootstrap(it) }
                val ordered = candidates.sortedWith(ReplayComparator(8))
                // Round-robin: take the next provider after the last one served, else wrap around.
                val provider = ordered.firstOrNull { it.id > lastSelectedProviderId }
                    ?: ordered.firstOrNull()
                    ?: return@withLock false
                // Example: ordered ids 3, 7, 9 with 7 served last pick 9, and the next call finds
                // no id above 9 and wraps to 3. Order comes from the comparator, so among ids
                // above the last one the first in comparator order wins, not the smallest.
                lastSelectedProviderId = provider.id
                val profile = readMemoryBudget()
                var state = ensureIndexVersion(provider.id)
                recognizedByAutomaticLoad.beginBootstrap(provider.id, false)

                var rows = 0
                var fullCatalogAttempted = false
                var catalogMarkedReady = false
                // Only XTREAM providers without a ready catalog take the full-catalog path; a
                // catalog that already verifies is marked ready without fetching anything.
                if (!state.catalogReady && provider.kind == "XTREAM") {
                    if (recognizedByAutomaticLoad.verifyCatalog(provider.id)) {
                        recognizedByAutomaticLoad.markCatalogReady(provider, false)
                        Log.i(TAG, "event=idle-catalog-ready-recovered provider=${provider.id}")
                        catalogMarkedReady = true
                    } else {
                        fullCatalogAttempted = true
                        val outcome = runCatching {
                            // Low-RAM devices page 192 items and others 384; three workers only
                            // for devices that are not low-RAM with at least 384 MB, otherwise
                            // two. Example: a 512 MB class gives 384 items per page and 3 workers.
                            val pageSize = if (profile.lowRam) 192 else 384
                            val workers = (if (!profile.lowRam && profile.memoryClassMb >= 384) 3 else 2)
                                .coerceIn(2, 3)
                            recognizedByAutomaticLoad.bootstrapFullCatalog(provider.id, pageSize, workers)
                        }
                        // A failure other than cancellation is only logged: no error kind is
                        // written, no rows are counted from this run, and the slice goes on to
                        // metadata work.
                        val failure = outcome.exceptionOrNull()
                        if (failure is CancellationException) throw failure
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
                            // Readiness needs both no failed sections and a passing verifyCatalog;
                            // with no failed sections but a failing check, nothing is logged.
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
                    // Reads the row again so the folder resume below sees a catalogReady set by
                    // markCatalogReady.
                    state = ensureIndexVersion(provider.id)
                }

                // Resume unfinished folders within a fixed time budget when no full catalog run happened.
                val remainingFolders = recognizedByAutomaticLoad.incompleteFolderCount(provider.id)
                if (!state.catalogReady && remainingFolders > 0 && !fullCatalogAttempted) {
                    // The 45 s deadline is on the wall clock; the folder limit is 8 on low-RAM
                    // devices and 12 otherwise. A failure counts as 0 rows, and cancellation is
                    // rethrown.
                    val deadline = System.currentTimeMillis() + 45000L
                    val folderLimit = if (profile.lowRam) 8 else 12
                    rows += runCatching {
                        recognizedByAutomaticLoad.resumeFolders(
                            provider.id,
                            workerCount(profile),
                            deadline,
                            folderLimit,
                        )
                    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(0)
                }

                // Metadata jobs are queued only if none are claimable, then one enrichment batch
                // runs, sized by workerCount.
                enqueueMetadataJobs(provider)
                val enrichment = enrichProvider(provider, workerCount(profile))
                val indexed = recognizedByAutomaticLoad.indexedCount(provider.id)
                val pendingMetadata = metadataJobs.pendingCount(provider.id)
                val incompleteFolders = recognizedByAutomaticLoad.incompleteFolderCount(provider.id)
                // The third value is the indexed count only when no folders remain; with folders
                // left it is written as 0.
                bootstrapPersistence.updateProgress(
                    provider.id,
                    indexed,
                    if (incompleteFolders == 0) indexed else 0,
                    pendingMetadata,
                    System.currentTimeMillis(),
                )
                val latest = ensureIndexVersion(provider.id)
                // Completion needs no incomplete folders, no pending jobs, no movie or series
                // still missing metadata, a catalogReady row and a passing verifyCatalog, and only
                // then is markCatalogReady called with true; while folders or pending jobs remain,
                // nothing is logged.
                if (incompleteFolders == 0 && pendingMetadata == 0) {
                    val missingMetadata =
                        movieDao.missingMetadataCandidates(provider.id, 1).isNotEmpty() ||
                            seriesDao.missingMetadataCandidates(provider.id, 1).isNotEmpty()
                    if (!missingMetadata && latest.catalogReady &&
                        recognizedByAutomaticLoad.verifyCatalog(provider.id)
                    ) {
                        recognizedByAutomaticLoad.markCatalogReady(provider, true)
                        Log.i(TAG, "event=idle-bootstrap-complete provider=${provider.id} indexed=$indexed")
                    } else {
                        val reason = if (missingMetadata) "metadata-not-queued" else "authoritative-catalog-not-ready"
                        Log.w(
                            TAG,
                            "event=idle-bootstrap-complete-blocked provider=${provider.id} " +
                                "reason=$reason indexed=$indexed",
                        )
                    }
                }
                // rows sums full-catalog and resumed-folder rows.
                val didWork = rows > 0 || enrichment.successful > 0 || catalogMarkedReady
                Log.i(
                    TAG,
                    "event=idle-slice provider=${provider.id} rows=$rows " +
                        "metadata=${enrichment.successful} pendingMetadata=$pendingMetadata " +
                        "incompleteFolders=$incompleteFolders fullCatalogAttempted=$fullCatalogAttempted " +
                        "catalogReady=${latest.catalogReady} didWork=$didWork",
                )
                didWork
            } finally {
                recognizedByAutomaticLoad.setBootstrapActive(false)
            }
        }
    }

    private fun workerCount(profile: DeviceProfile): Int {
        val cores = profile.processorCount
        val concurrency = if (profile.lowRam) {
            minOf(4, cores.coerceAtLeast(2))
        } else if (profile.memoryClassMb >= 192 && cores > 4) {
            if (profile.memoryClassMb >= 384 && cores > 6) 6 else 4
        } else {
            minOf(4, cores.coerceAtLeast(2))
        }
        // Example: 8 cores and a 512 MB class give concurrency 6, 2.coerceIn(1, 6) is 2, and the
        // cap of 3 keeps 2; a low-RAM device with 2 cores gives concurrency 2 and again 2.
        return 2.coerceIn(1, concurrency.coerceIn(1, 6)).coerceAtMost(3)
    }

    // ---- merged from BootstrapCoordinator.7.kt ----
    internal val prefs: BootstrapPrefs by lazy { BootstrapPrefs(context) }
    private val providerRepository: ProviderRepository get() = providers
    /**
     * Built from telemetry on first use; it starts and finishes the session record in
     * runBootstrap.
     */
    private val sessionRecorder: SessionRecorder by lazy { SessionRecorder(telemetry) }
    /**
     * Supplies the scope of the deadline watchdog and the foreground check made before background
     * cooking is enqueued.
     */
    internal val appScope = AppScope()
    var runningJob: Job? = null

    @Volatile
    var stopRequested: Boolean = false

    /**
     * Elapsed-clock end of the current window, set by the session before categoriesReady completes
     * and read by awaitBootstrap to size its wait.
     */
    @Volatile
    var windowEndElapsedMs: Long = 0L

    /**
     * Wall-clock window start passed to markStarted for each provider that starts in the window.
     */
    @Volatile
    var windowStartedAtMs: Long = 0L

    var lastStartedAtMs: Long = 0L

    /**
     * Non-null only while a session runs; isSessionActive reads it, and the session's finally
     * clears it.
     */
    @Volatile
    var activeBudget: WindowBudget? = null

    /**
     * A provider's id is removed when that provider enters a session.
     */
    val deferredProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * When the job is launched through awaitBootstrap, the private runBootstrap overload rebinds
     * both to that caller's signals; the session completes categoriesReady after publishing its
     * first state, and sessionDone only when it finds no providers.
     */
    var categoriesReady: CompletableDeferred<Unit> = CompletableDeferred()
    var sessionDone: CompletableDeferred<Unit> = CompletableDeferred()
    val providerCache = ConcurrentHashMap<Long, Any>()
    val sessionProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Cleared at the start of each session and seeded per provider; onProviderJoined adds late
     * joiners, and the final summary reads the values.
     */
    val providerProgress = ConcurrentHashMap<Long, ProviderProgress>()
    val mutableState: MutableStateFlow<BootstrapUiState> get() = stateFlow

    /**
     * Holds mutex for the whole session: it picks providers, sizes the window, publishes the
     * CATEGORIES state, releases categoriesReady, runs ProviderSessionLoop beside a deadline
     * watchdog, drains deferred continuations, then derives the final stage from the stored rows.
     * The watchdog is cancelled and the budget cleared in finally.
     */
    suspend fun runBootstrap(providerIds: Set<Long>?): BootstrapUiState = mutex.withLock {
        val providers = loadProviders(providerIds ?: emptySet())
        // With nothing to do, both signals are completed, so awaitBootstrap waiters return with
        // the COMPLETE state instead of waiting out the budget.
        if (providers.isEmpty()) {
            val idleState = bootstrapUiState(active = false, stage = BootstrapStage.COMPLETE, remainingMs = 0L)
            mutableState.value = idleState
            sessionDone.complete(Unit)
            categoriesReady.complete(Unit)
            return@withLock idleState
        }

        val startedAtElapsed = SystemClock.elapsedRealtime()
        val nowMs = System.currentTimeMillis()
        // Rows are created or migrated before the window is chosen, so each provider has a
        // version-6 row when findOpenWindow reads the snapshots.
        val bootstrapStates = providers.map { ensureBootstrapState(it.id) }
        val windows = bootstrapStates.map { toWindowSnapshot(it) }
        val openWindow = findOpenWindow(windows, nowMs)
        // Without an open window the budget start falls back to the earliest recorded start,
        // or to a full budget (420 s) before now.
        windowStartedAtMs = if (openWindow == null) {
            bootstrapStates.mapNotNull { it.budgetStartedAt }.minOrNull() ?: (nowMs - 420000L)
        } else {
            openWindow.startedAtMs
        }
        // Example: an open window with 300000 ms left and the elapsed clock at 1000000 give
        // windowEndElapsedMs 1300000 and 880000 as the budget's first argument; with no open
        // window the end equals the session start.
        windowEndElapsedMs = (openWindow?.remainingMs ?: 0L) + startedAtElapsed
        val budget = WindowBudget(windowEndElapsedMs - 420000L, providers.mapTo(LinkedHashSet()) { it.id })
        for (provider in providers) {
            deferredProviderIds.remove(provider.id)
        }
        activeBudget = budget
        // With no open window the budget is flagged exhausted for the whole session; finally
        // clears the flag.
        prefs.setBudgetExhausted(openWindow == null)
        val session = sessionRecorder.startSession(providers.map { it.id })

        val profile = readMemoryBudget()
        // Example: a 256 MB class without low RAM gives 2 workers and 384-row writes, 512 MB gives
        // 3 and 512, low RAM gives 2 and 192, and a class under 192 MB gives 256 rows.
        val concurrency = (if (!profile.lowRam && profile.memoryClassMb >= 384) 3 else 2).coerceIn(2, 3)
        val writeBatchSize = if (profile.lowRam) {
            192
        } else {
            val memoryClass = profile.memoryClassMb
            if (memoryClass < 192) 256 else if (memoryClass >= 384) 512 else 384
        }
        val completedProviders = AtomicInteger(0)
        val settledProviderIds = ConcurrentHashMap.newKeySet<Long>()
        val providerWaves = LinkedHashMap<Long, Deferred<*>>()
        // Progress is rebuilt for each session; prepareProvider also registers the session entry
        // and adds the id to sessionProviderIds.
        providerProgress.clear()
        for (provider in providers) {
            prepareProvider(provider.id)
            providerProgress[provider.id] = initialProgress(provider)
        }

        mutableState.value = bootstrapUiState(
            active = isSessionActive(),
            stage = BootstrapStage.CATEGORIES,
            remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
            deadlineAt = budget.deadline,
            providers = providerProgressList(),
        )
        // recordStage only logs, so the published stage stays CATEGORIES.
        if (openWindow == null) {
            recordStage(BootstrapStage.BUDGET_EXPIRED)
        }

        // Released after windowEndElapsedMs and the first state are set, so awaitBootstrap callers
        // woken here compute their wait from this window.
        categoriesReady.complete(Unit)
        Log.i(
            "APP-BOOT",
            "event=session-start providers=" + budget.activeProviderIds.sorted().joinToString(",") +
                " deadlineElapsedMs=" + budget.deadline + " budgetMs=420000"
        )
        val deadlineReached = AtomicBoolean(false)
        // Flags the shared deadline once the budget runs out.
        val deadlineWatchdog = appScope.launch(Dispatchers.Default) {
            // A budget already spent gives a delay of zero or less, which returns at once, so the
            // flag is set immediately.
            delay(budget.remainingMs(SystemClock.elapsedRealtime()))
            deadlineReached.set(true)
        }

        try {
            // coroutineScope returns only after every child launched by the session loop has finished.
            coroutineScope {
                // The loop receives this block's scope together with the shared counters, the
                // provider-wave map and the deadline flag the watchdog sets.
                ProviderSessionLoop(
                    session,
                    this@BootstrapCoordinator,
                    this,
                    budget,
                    concurrency,
                    writeBatchSize,
                    completedProviders,
                    settledProviderIds,
                    providerWaves,
                    deadlineReached,
                    startedAtElapsed,
                )
            }
            val activeIds = budget.activeProviderIds
            // Continuations of deferred providers whose catalog became ready are started before
            // the outcome is read.
            awaitPendingWork()
            val consumedAtMs = System.currentTimeMillis()
            // On deadline, providers not yet ready have their window consumed, and background
            // cooking is enqueued only when the app is not in the foreground.
            if (deadlineReached.get()) {
                for (providerId in activeIds) {
                    val entity = bootstrapDao.get(providerId)
                    if (entity != null && !entity.catalogReady) {
                        bootstrapDao.markWindowConsumed(providerId, consumedAtMs)
                    }
                }
                if (!appScope.isForeground) {
                    TinyCookScheduler.enqueueTinyCatalogCook(context)
                }
                Log.i(
                    "APP-BOOT",
                    "event=background-continuation-started reason=deadline providers=" +
                        activeIds.sorted().joinToString(",")
                )
                Log.i(
                    "APP-BOOT",
                    "event=session-deadline-expired providers=" + activeIds.sorted().joinToString(",") +
                        " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAtElapsed)
                )
            }

            val bootstrapRows = activeIds.mapNotNull { bootstrapDao.get(it) }
            // A missing row counts as not ready because the sizes must match: three active ids
            // with two rows give false even if both rows are ready.
            val catalogReady = bootstrapRows.size == activeIds.size && bootstrapRows.all { it.catalogReady }
            val hasError = bootstrapRows.any { !it.lastErrorKind.isNullOrBlank() }
            // The final state's failureKind is NONE in every branch, including the ERROR stage.
            val failureKind = FailureKind.NONE
            if (!catalogReady) {
                recordStage(if (hasError) BootstrapStage.ERROR else BootstrapStage.BUDGET_EXPIRED)
            }

            // Not ready with an error before the deadline gives ERROR and keeps the remaining
            // time; not ready otherwise gives BUDGET_EXPIRED with 0 remaining; ready gives
            // COMPLETE, even after the deadline.
            val finalState = if (!catalogReady) {
                if (hasError && !deadlineReached.get()) {
                    mutableState.value.copy(
                        active = false,
                        stage = BootstrapStage.ERROR,
                        remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
                        deadlineAt = budget.deadline,
                        failureKind = failureKind,
                    )
                } else {
                    mutableState.value.copy(
                        active = false,
                        stage = BootstrapStage.BUDGET_EXPIRED,
                        remainingMs = 0L,
                        deadlineAt = budget.deadline,
                        failureKind = failureKind,
                    )
                }
            } else {
                if (!appScope.isForeground) {
                    TinyCookScheduler.enqueueTinyCatalogCook(context)
                }
                Log.i(
                    "APP-BOOT",
                    "event=background-continuation-started reason=catalog-ready providers=" +
                        activeIds.sorted().joinToString(",")
                )
                Log.i(
                    "APP-BOOT",
                    "event=" + (if (deadlineReached.get()) "session-complete-after-deadline" else "session-complete-early") +
                        " providers=" + activeIds.sorted().joinToString(",") +
                        " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAtElapsed) +
                        " remainingMs=" + budget.remainingMs(SystemClock.elapsedRealtime())
                )
                mutableState.value.copy(
                    active = false,
                    stage = BootstrapStage.COMPLETE,
                    remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
                    deadlineAt = budget.deadline,
                    failureKind = FailureKind.NONE,
                )
            }
            mutableState.value = finalState
            val elapsedMs = (SystemClock.elapsedRealtime() - startedAtElapsed).coerceAtLeast(0L)

            // Recording the session outcome is best effort.
            runCatching {
                val recorder = sessionRecorder
                val remainingMs = budget.remainingMs(SystemClock.elapsedRealtime())
                val results = collectProviderResults(activeIds)
                // The reason is catalog-ready, else shared-deadline-expired when the watchdog
                // fired, else bootstrap-error.
                val reason = if (catalogReady) {
                    "catalog-ready"
                } else {
                    if (deadlineReached.get()) "shared-deadline-expired" else "bootstrap-error"
                }
                recorder.finishSession(session, finalState, elapsedMs, remainingMs, results, reason)
            }

            // The session's final summary file (SyncManager.runSync, final): its providers, elapsed and remaining time.
            suspend fun writeSummary(progress: BootstrapUiState, note: String) = telemetry.runSync(
                providerProgress.values.toList(), session, elapsedMs, budget.remainingMs(SystemClock.elapsedRealtime()), note, progress, true,
            )

            // Written after the state is published and the recorder has run; unlike the recorder,
            // a failure here is not caught.
            writeSummary(finalState, if (catalogReady) "catalog-ready" else "catalog-not-ready")
            finalState
        } finally {
            // NonCancellable lets cancelAndJoin finish even while the session itself is being
            // cancelled, so the watchdog does not outlive it.
            withContext(NonCancellable) { deadlineWatchdog.cancelAndJoin() }
            activeBudget = null
            prefs.setBudgetExhausted(false)
            sessionProviderIds.clear()
        }
    }

    // ---- Members the pieces call and the public entry points of the other parts ----

    /** Runs the bootstrap of every stored provider that still needs one (PlaylistManagerViewModel). */
    suspend fun run(): BootstrapUiState = awaitBootstrap(null as Set<Long>?)

    /** Runs the bootstrap of one provider, as a provider is added. */
    suspend fun run(providerId: Long) = runProvider(providerId)

    /**
     * The first preparation and its RETRY (BootstrapViewModel): the bootstrap of the stored
     * providers that still need one, waited for within the budget window.
     */
    suspend fun ensureSnapshot() {
        run()
    }

    /**
     * "Browse playlists" on the preparation screen (BootstrapViewModel): closes the current window
     * now, as if its budget had run out, so the app goes on while the bootstrap continues.
     */
    suspend fun browseNow() {
        // Uses whatever windowClosed is current; if it has already completed, expireWindow does
        // nothing.
        expireWindow(BootstrapStage.BUDGET_EXPIRED, windowClosed)
    }

    /** Starts the bootstrap of a freshly added provider without waiting for it. */
    fun start(providerId: Long) {
        // The id goes into pendingRequestedProviderIds first so candidateProviders includes it;
        // runCatching discards any failure, including a reset's cancellation.
        pendingRequestedProviderIds.add(providerId)
        applicationScope.launch { runCatching { awaitBootstrap(providerId) } }
    }

    /** Queues the content import of an imported provider (its bootstrap, in the background). */
    suspend fun enqueueProviderContentImport(providerId: Long) {
        // prepare runs first, so the provider's row and session entry exist before the background
        // start.
        prepare(providerId)
        start(providerId)
    }

    /** The bootstrap of one provider, awaited (settings "sync now"). */
    suspend fun syncProvider(providerId: Long): BootstrapUiState = awaitBootstrap(providerId)

    /** Waits for the provider's bootstrap and tells whether its catalog is ready. */
    suspend fun awaitCatalogById(providerId: Long): Boolean {
        awaitBootstrap(providerId)
        // Reads the row after the wait; when the wait ended only because the window closed, this
        // can return false while the catalog is still loading.
        return ensureIndexVersion(providerId).catalogReady
    }

    /** Makes sure the provider has its bootstrap row and its row on the bootstrap screen. */
    suspend fun prepare(providerId: Long) {
        ensureIndexVersion(providerId)
        config.providerDao.byId(providerId)?.let { registerDeferredProvider(it) }
    }

    /** Stops the bootstrap work before a reset; the catalog takes work again once it is drained. */
    suspend fun acquireResetGate() {
        // reset completes all signals and clears the session maps before finishReset is called.
        reset()
        dispatcher.finishReset()
    }

    /** Reopens a provider's catalog for a delta sync (marks it pending). */
    suspend fun reopenPlaylist(providerId: Long) = markPlaylistPending(providerId)

    /**
     * Never returns false: the caller's 30 s timeout supplies the negative case, and exceptions
     * pass through.
     */
    private suspend fun awaitTransportReady(): Boolean {
        RelayManager.connectionState.await()
        return true
    }

    private fun Throwable.errorType(): String = failureKindOf(this)

    private fun Throwable.sanitizeError(provider: ProviderEntity): String = failureMessageOf(provider, this)

    @JvmName("errorTypeOf")
    private fun errorType(error: Throwable): String = failureKindOf(error)

    private suspend fun beginWindow(providerId: Long) {
        activeIds.add(providerId)
        recordWindowStart(providerId)
    }

    fun updateStatus(providerId: Long, section: String, status: SectionStatus) {
        // The section's state set by the reducer (LambdaDispatcher kind 20 through BiFunctionAdapter 1).
        providerTasks.computeIfPresent(providerId, BiFunctionAdapter(1, app.tasks.LambdaDispatcher(section, 20, status.selector)))
        // Unknown providers are left unchanged, but the state is still republished.
        stateFlow.update { it.copy(providers = listSessions()) }
    }

    private suspend fun bootstrapFor(providerId: Long): PlaylistBootstrapEntity = ensureIndexVersion(providerId)

    /**
     * Only catalogReady decides completeness here.
     */
    internal fun evaluateBootstrap(state: PlaylistBootstrapEntity) = BootstrapEvaluation(state.catalogReady)

    /** The background continuation of a ready provider: its metadata jobs, queued and worked off. */
    /** The provider's metadata continuation: batches until its queue is drained (ProviderSyncJob2). */
    private suspend fun driveProvider(entity: ProviderEntity) {
        ProviderSyncJob2(this, entity)()
    }

    private suspend fun runProviderLocked(providerId: Long) {
        awaitBootstrap(providerId)
    }

    private suspend fun runBootstrap(providerIds: Set<Long>?, ready: CompletableDeferred<Unit>): BootstrapUiState {
        // Binds the session's signals to the deferreds awaitBootstrap holds: ready becomes
        // categoriesReady and the current windowClosed becomes sessionDone, so completing either
        // inside the session wakes its waiters.
        categoriesReady = ready
        sessionDone = windowClosed
        return runBootstrap(providerIds)
    }

    internal suspend fun loadProviders(ids: Set<Long>): List<ProviderEntity> = providersNeedingBootstrap(ids)

    /** The provider's row; its budget window is started when the provider starts in the window (recordWindowStart). */
    private suspend fun ensureBootstrapState(providerId: Long): PlaylistBootstrapEntity = ensureIndexVersion(providerId)

    /** A provider's bootstrap row as the window choice (AppHelpers.nextProviderWait) reads it (toState). */
    private fun toWindowSnapshot(state: PlaylistBootstrapEntity): Provider = toState(state)

    internal suspend fun prepareProvider(providerId: Long) {
        sessionProviderIds.add(providerId)
        // An unknown id still enters sessionProviderIds but gets no session entry.
        config.providerDao.byId(providerId)?.let { registerDeferredProvider(it) }
    }

    private fun initialProgress(provider: ProviderEntity) = ProviderProgress(provider.id, 0, 0)

    /** A provider that joined the running session (ProviderSessionLoop) gets its progress entry, as the session's first providers do. */
    internal fun onProviderJoined(provider: ProviderEntity) {
        // Overwrites any existing entry with zero progress.
        providerProgress[provider.id] = initialProgress(provider)
    }

    internal fun isSessionActive(): Boolean = activeBudget != null

    internal fun providerProgressList(): List<SyncSessionState> = listSessions()

    internal fun recordStage(stage: BootstrapStage) {
        Log.i(TAG, "event=bootstrap-stage stage=$stage")
    }

    private suspend fun awaitPendingWork() {
        drainDeferredProviders()
    }

    private suspend fun collectProviderResults(ids: Set<Long>): Map<Long, String> =
        ids.associateWith { id ->
            val row = bootstrapDao.get(id)
            // Example: no row gives missing, a ready row gives catalog-ready, and otherwise the
            // stored error kind is used, or pending if there is none.
            when {
                row == null -> "missing"
                row.catalogReady -> "catalog-ready"
                else -> row.lastErrorKind ?: "pending"
            }
        }
}
