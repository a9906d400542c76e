package app.sync3

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.metadata.MetadataCoordinator
import app.prefs.BootstrapPrefs
import app.scope.AppScope
import app.sync.ProviderRepository
import app.window.findOpenWindow
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class BootstrapCoordinator(
    val context: Context,
    val prefs: BootstrapPrefs,
    val bootstrapDao: BootstrapDao,
    val metadataJobDao: MetadataJobDao,
    val providerRepository: ProviderRepository,
    val sessionRecorder: SessionRecorder,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val metadataCoordinator: MetadataCoordinator,
    val appScope: AppScope,
) {
    var runningJob: ra.n1_2? = null

    @Volatile
    var stopRequested: Boolean = false

    @Volatile
    var windowEndElapsedMs: Long = 0L

    @Volatile
    var windowStartedAtMs: Long = 0L

    var lastStartedAtMs: Long = 0L

    @Volatile
    var activeBudget: WindowBudget? = null

    val mutex = Mutex()
    val lock = Any()
    val deferredProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()
    var categoriesReady: CompletableDeferred<Unit> = CompletableDeferred()
    var sessionDone: CompletableDeferred<Unit> = CompletableDeferred()
    val providerCache = ConcurrentHashMap<Long, Any>()
    val sessionProviderIds: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()
    val providerProgress = ConcurrentHashMap<Long, ProviderProgress>()
    val mutableState = MutableStateFlow(BootstrapUiState())
    val state: StateFlow<BootstrapUiState> = mutableState.asStateFlow()

    /**
     * The mutex keeps runs from overlapping. When no providers load, both deferreds are completed
     * anyway so anything awaiting them is released, and the state goes straight to COMPLETE with
     * nothing remaining.
     */
    suspend fun runBootstrap(providerIds: Set<Long>?): BootstrapUiState = mutex.withLock {
        val providers = loadProviders(providerIds ?: emptySet())
        if (providers.isEmpty()) {
            val idleState = BootstrapUiState(active = false, stage = BootstrapStage.COMPLETE, remainingMs = 0L)
            mutableState.value = idleState
            sessionDone.complete(Unit)
            categoriesReady.complete(Unit)
            return@withLock idleState
        }

        // Elapsed-realtime drives the deadline and the elapsed figures. Wall-clock time is used
        // only for the window lookup and the consumed timestamp.
        val startedAtElapsed = SystemClock.elapsedRealtime()
        val nowMs = System.currentTimeMillis()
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
        // With no open window the end equals the start, so no time is left. For example, 60000 ms
        // remaining at elapsed 1000000 gives an end of 1060000, and the budget is built with
        // 1060000 - 420000 = 640000.
        windowEndElapsedMs = (openWindow?.remainingMs ?: 0L) + startedAtElapsed
        val budget = WindowBudget(windowEndElapsedMs - 420000L, providers.mapTo(LinkedHashSet()) { it.id })
        // Providers in this session are no longer marked deferred.
        for (provider in providers) {
            deferredProviderIds.remove(provider.id)
        }
        activeBudget = budget
        // The flag is set only when no window is open, and the finally block resets it.
        prefs.setBudgetExhausted(openWindow == null)
        val session = sessionRecorder.startSession(providers.map { it.id })

        val profile = readDeviceProfile()
        // Three workers need a device that is not low-RAM and has a memory class of at least 384
        // MB. Every other device gets two.
        val concurrency = (if (!profile.lowRam && profile.memoryClassMb >= 384) 3 else 2).coerceIn(2, 3)
        // Batch size by memory class: low-RAM gives 192, under 192 gives 256, 192 to 383 gives
        // 384, and 384 or more gives 512.
        val writeBatchSize = if (profile.lowRam) {
            192
        } else {
            val memoryClass = profile.memoryClassMb
            if (memoryClass < 192) 256 else if (memoryClass >= 384) 512 else 384
        }
        val completedProviders = AtomicInteger(0)
        val settledProviderIds = ConcurrentHashMap.newKeySet<Long>()
        val providerWaves = LinkedHashMap<Long, Int>()
        // Clearing the progress map keeps a previous session's entries out of this session's
        // state.
        providerProgress.clear()
        for (provider in providers) {
            prepareProvider(provider.id)
            providerProgress[provider.id] = initialProgress(provider)
        }

        mutableState.value = BootstrapUiState(
            active = isSessionActive(),
            stage = BootstrapStage.CATEGORIES,
            remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
            deadlineElapsedMs = budget.deadline,
            providers = providerProgressList(),
        )
        if (openWindow == null) {
            recordStage(BootstrapStage.BUDGET_EXPIRED)
        }

        // This is completed before any provider work runs, so awaiters go on while the session
        // proceeds.
        categoriesReady.complete(Unit)
        Log.i(
            "APP-BOOT",
            "event=session-start providers=" + budget.activeProviderIds.sorted().joinToString(",") +
                " deadlineElapsedMs=" + budget.deadline + " budgetMs=420000"
        )
        val deadlineReached = AtomicBoolean(false)
        // Flags the shared deadline once the budget runs out.
        val deadlineWatchdog = appScope.launch(Dispatchers.Default) {
            // A zero or negative remaining time makes the delay return at once, so an already
            // spent budget is flagged immediately.
            delay(budget.remainingMs(SystemClock.elapsedRealtime()))
            deadlineReached.set(true)
        }

        try {
            // coroutineScope returns only after every child launched by runProviders has finished.
            coroutineScope {
                runProviders(
                    budget,
                    deadlineReached,
                    startedAtElapsed,
                    settledProviderIds,
                    providerWaves,
                    session,
                    writeBatchSize,
                    concurrency,
                    completedProviders,
                )
            }
            val activeIds = budget.activeProviderIds
            awaitPendingWork()
            val consumedAtMs = System.currentTimeMillis()
            // After the deadline, the window is marked consumed only for providers whose catalog
            // is still not ready.
            if (deadlineReached.get()) {
                for (providerId in activeIds) {
                    val entity = bootstrapDao.get(providerId)
                    if (entity != null && !entity.catalogReady) {
                        bootstrapDao.markWindowConsumed(providerId, consumedAtMs)
                    }
                }
                if (!appScope.isForeground) {
                    TinyCatalogCookWorker.enqueue(context)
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
            // A provider with no stored row counts as not ready. An empty active set counts as
            // ready.
            val catalogReady = bootstrapRows.size == activeIds.size && bootstrapRows.all { it.catalogReady }
            val hasError = bootstrapRows.any { !it.lastErrorKind.isNullOrBlank() }
            val failureKind = FailureKind.NONE
            if (!catalogReady) {
                recordStage(if (hasError) BootstrapStage.ERROR else BootstrapStage.BUDGET_EXPIRED)
            }

            val finalState = if (!catalogReady) {
                // ERROR is reported only when the deadline was not reached. Any failure after the
                // deadline is reported as BUDGET_EXPIRED, with nothing remaining.
                if (hasError && !deadlineReached.get()) {
                    mutableState.value.copy(
                        active = false,
                        stage = BootstrapStage.ERROR,
                        remainingMs = budget.remainingMs(SystemClock.elapsedRealtime()),
                        deadlineElapsedMs = budget.deadline,
                        failureKind = failureKind,
                    )
                } else {
                    mutableState.value.copy(
                        active = false,
                        stage = BootstrapStage.BUDGET_EXPIRED,
                        remainingMs = 0L,
                        deadlineElapsedMs = budget.deadline,
                        failureKind = failureKind,
                    )
                }
            } else {
                if (!appScope.isForeground) {
                    TinyCatalogCookWorker.enqueue(context)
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
                    deadlineElapsedMs = budget.deadline,
                    failureKind = FailureKind.NONE,
                )
            }
            mutableState.value = finalState
            // Clamped so the recorded elapsed time is never negative.
            val elapsedMs = (SystemClock.elapsedRealtime() - startedAtElapsed).coerceAtLeast(0L)

            // Recording the session outcome is best effort.
            runCatching {
                val recorder = sessionRecorder
                val remainingMs = budget.remainingMs(SystemClock.elapsedRealtime())
                val results = collectProviderResults(activeIds)
                val reason = if (catalogReady) {
                    "catalog-ready"
                } else {
                    if (deadlineReached.get()) "shared-deadline-expired" else "bootstrap-error"
                }
                recorder.finishSession(session, finalState, elapsedMs, remainingMs, results, reason)
            }

            // The summary is written even when recording the session outcome failed.
            writeSummary(finalState, if (catalogReady) "catalog-ready" else "catalog-not-ready")
            finalState
        } finally {
            // The watchdog is cancelled and joined so it cannot set the flag after this run. The
            // budget, the exhausted flag and the session provider ids are reset even on failure or
            // cancellation.
            deadlineWatchdog.cancelAndJoin()
            activeBudget = null
            prefs.setBudgetExhausted(false)
            sessionProviderIds.clear()
        }
    }

    companion object
}
