package app.sync3

import android.content.Context
import android.os.SystemClock
import android.util.Log

import catalog.CatalogDispatcher
import indexing.CatalogIndexer
import app.metadata.MetadataCoordinator
import settings.AppSettings

import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.sync.TinyCatalogCookWorker

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "ACME-BOOT"
private const val DIAGNOSTIC_SUMMARY_FILE = "bootstrap_last_summary.txt"

class BootstrapCoordinator(
    val context: Context,
    val settings: AppSettings,
    val bootstrapDao: BootstrapDao,
    val metadataJobDao: MetadataJobDao,
    val metadataCoordinator: MetadataCoordinator,
    val hydrator: BootstrapHydrator,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val indexer: CatalogIndexer,
    val catalogLock: ab.d_2,
    val dispatcher: CatalogDispatcher
) {
    companion object

    val lock = Any()
    val pendingProviderIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    var bootstrapJob: Deferred<BootstrapUiState>? = null
    var readySignal: CompletableDeferred<Unit> = CompletableDeferred()
    var windowClosed: CompletableDeferred<Unit> = CompletableDeferred()

    @Volatile
    var isBusy = true

    @Volatile
    var deadlineAt = 0L

    @Volatile
    var windowStartedAt = 0L

    val providerResults = ConcurrentHashMap<Long, Any>()
    val manualQueue: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    val providers = ConcurrentHashMap<Long, SyncSessionState>()
    val _state = MutableStateFlow(BootstrapUiState())
    val state: StateFlow<BootstrapUiState> = _state.asStateFlow()

    @Volatile
    var cachedResume: ResumePlan? = null

    suspend fun runProvider(providerId: Long) {
        dispatcher.runExclusive { runProviderLocked(providerId) }
    }

    fun recordFailure(providerId: Long, message: String) {
        // Only sessions already tracked are updated, but the state is republished either way.
        providers.computeIfPresent(providerId) { _, session ->
            session.copy(stage = SyncSessionStage.FAILED, error = message)
        }
        _state.update {
            it.copy(providers = listSessions())
        }
    }

    suspend fun recordWindowStart(providerId: Long) {
        val now = System.currentTimeMillis()
        bootstrapDao.markStarted(providerId, windowStartedAt, now)
        // A provider that starts after the window closed is marked consumed right away.
        if (windowClosed.isCompleted) {
            bootstrapDao.markWindowConsumed(providerId, now)
        }
    }

    suspend fun reset() {
        dispatcher.reset()
        synchronized(lock) {
            bootstrapJob = null
            // Completing both signals wakes any callers still waiting on the old run.
            readySignal.complete(Unit)
            windowClosed.complete(Unit)
            pendingProviderIds.clear()
            isBusy = true
            deadlineAt = 0L
            windowStartedAt = 0L
        }
        providerResults.clear()
        manualQueue.clear()
        providers.clear()
        cachedResume = null
        _state.value = BootstrapUiState()
    }

    fun writeDiagnosticSummary(state: BootstrapUiState, note: String) {
        runCatching {
            // If external storage is unavailable, the method returns without writing anything.
            val dir = context.getExternalFilesDir("diagnostics") ?: return
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val text = buildString {
                appendLine("timestamp=${System.currentTimeMillis()}")
                appendLine("note=$note")
                // -1 marks a state with no provider.
                appendLine("providerId=${state.providerId ?: -1L}")
                appendLine("stage=${state.stage}")
                appendLine("indexedItems=${state.indexedItems}")
                appendLine("totalItems=${state.totalItems}")
                appendLine("completedFolders=${state.completedFolders}")
                appendLine("totalFolders=${state.totalFolders}")
                appendLine("posterProcessed=0")
                appendLine("posterPrefetched=0")
                appendLine("posterTargetCount=0")
                appendLine("processedMetadata=0")
                appendLine("pendingMetadata=0")
                appendLine("networkRequests=${state.networkRequests}")
                appendLine("remainingMs=${state.remainingMs}")
                appendLine("failureKind=${state.failureKind}")
            }
            // Each call overwrites the previous summary.
            File(dir, DIAGNOSTIC_SUMMARY_FILE).writeText(text)
        }.onFailure { error ->
            Log.w(TAG, "event=diagnostic-summary-write-failed type=${error::class.simpleName}")
        }
    }

    suspend fun awaitBootstrap(providerIds: Set<Long>?): BootstrapUiState {
        if (dispatcher.isResetting) {
            throw CancellationException("Catalog reset")
        }
        // A null set adds nothing here, but null still reaches runBootstrap.
        pendingProviderIds.addAll(providerIds ?: emptySet())
        val job: Deferred<BootstrapUiState>
        val started: CompletableDeferred<Unit>
        val window: CompletableDeferred<Unit>
        synchronized(lock) {
            // Callers that arrive while a bootstrap is active join it; otherwise fresh ready and
            // window signals are created so earlier completions don't leak into the new run.
            job = bootstrapJob?.takeIf { it.isActive } ?: run {
                val ready = CompletableDeferred<Unit>()
                readySignal = ready
                windowClosed = CompletableDeferred()
                isBusy = false
                val launched = dispatcher.runAsync { runBootstrap(providerIds, ready) }
                // Waiters must not stay blocked when the bootstrap ends before signalling readiness.
                launched.invokeOnCompletion { ready.complete(Unit) }
                bootstrapJob = launched
                launched
            }
            started = readySignal
            window = windowClosed
        }
        // Waits until the run signals readiness, or until it ends, since completion also releases
        // this signal.
        started.await()
        // A run that finished before readiness has its result returned directly.
        if (job.isCompleted) {
            return job.await()
        }
        if (window.isCompleted) {
            // Once the window has closed, the current state is returned without waiting further.
            return _state.value
        }
        // The budget uses elapsedRealtime, so wall-clock changes don't move it; a deadline of 0 or
        // in the past expires the window at once.
        val remainingMs = (deadlineAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        // Wait for the bootstrap result or the window closing, within the remaining budget.
        val result = if (remainingMs <= 0L) {
            null
        } else {
            withTimeoutOrNull(remainingMs) {
                select<BootstrapUiState> {
                    job.onAwait { it }
                    window.onJoin { _state.value }
                }
            }
        }
        if (result != null) {
            return result
        }
        // The captured window is passed so a newer run's window is never closed by this stale
        // waiter.
        expireWindow(BootstrapStage.BUDGET_EXPIRED, window)
        return _state.value
    }

    suspend fun awaitBootstrap(providerId: Long): BootstrapUiState {
        return awaitBootstrap(setOf(providerId))
    }

    suspend fun enrichProvider(provider: ProviderEntity, limit: Int): MetadataBatchResult {
        _state.update {
            it.copy(stage = BootstrapStage.ENRICHING)
        }
        val result = metadataCoordinator.enrichProvider(provider.id, limit)
        return MetadataBatchResult(result.indexedItems, result.totalItems)
    }

    /**
     * Sorting ignores case, so sessions appear in a stable order by provider name.
     */
    fun listSessions(): List<SyncSessionState> = providers.values.sortedBy { it.initialScan.provider.name.lowercase() }

    suspend fun expireWindow(stage: BootstrapStage, window: CompletableDeferred<Unit>) {
        val providerIds: Set<Long>
        synchronized(lock) {
            // Only the window of the current bootstrap is closed, and only once; a window from an
            // earlier run or one already closed makes this a no-op.
            if (window !== windowClosed || window.isCompleted) {
                return
            }
            isBusy = true
            settings.setBootstrapExpired(true)
            _state.update {
                it.copy(active = false, stage = stage, remainingMs = 0L)
            }
            window.complete(Unit)
            // Provider ids are read under the lock, but the DAO writes and worker enqueue happen
            // after it, because a synchronized block cannot suspend.
            providerIds = cachedResume?.providerIds() ?: emptySet()
        }
        val now = System.currentTimeMillis()
        for (providerId in providerIds) {
            bootstrapDao.markWindowConsumed(providerId, now)
        }
        TinyCatalogCookWorker.enqueue(context)
    }
}
