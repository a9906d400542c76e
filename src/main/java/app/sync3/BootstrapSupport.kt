package app.sync3

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

// Small collaborators and the Kotlin names the BootstrapCoordinator pieces use for the compiled
// classes of this package (BootstrapUiState, ProviderBootstrapProgress, DeviceProfile).

/** Where one catalog section of a provider stands, shown on the provider's row as a ContentTypeSelector. */
enum class SectionStatus(val selector: ContentTypeSelector) {
    DOWNLOADING(ContentTypeSelector.SAVING),
    COMPLETE(ContentTypeSelector.READY),
    FAILED(ContentTypeSelector.NOT_APPLICABLE),
}

/** Stage of a provider's session row. */
enum class SyncSessionStage { RUNNING, FAILED }

/** A provider's row on the bootstrap screen. */
typealias SyncSessionState = ProviderBootstrapProgress

/** What is left to index of one provider. */
data class ProviderBacklog(val providerId: Long, val remaining: Int, val total: Int)

/** Whether a provider's bootstrap row needs more work. */
data class BootstrapEvaluation(val isComplete: Boolean)

/** The providers a run resumes, whose windows are marked consumed when the window expires. */
class ResumePlan(private val ids: Set<Long>) {
    fun providerIds(): Set<Long> = ids
}

/** Keeps the run's outcome on the device. */
class BootstrapPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("quavezo_bootstrap_state", Context.MODE_PRIVATE)

    fun setBudgetExhausted(value: Boolean) = prefs.edit().putBoolean("budget_exhausted", value).apply()

    fun setBootstrapExpired(value: Boolean) = prefs.edit().putBoolean("bootstrap_expired", value).apply()

    fun isBootstrapExpired(): Boolean = prefs.getBoolean("bootstrap_expired", false)
}

/** The application-wide scope the bootstrap's watchdog and background work run in. */
class AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /** True while an activity of the app is started. */
    val isForeground: Boolean
        get() = runCatching {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }.getOrDefault(false)
}

/** Opens and closes the sessions of the bootstrap and logs their outcome. */
class SessionRecorder(private val manager: SyncManager) {
    suspend fun startSession(providerIds: List<Long>): SyncSession = manager.newSession("bootstrap", providerIds, 420000L)

    fun finishSession(
        session: SyncSession,
        state: BootstrapUiState,
        elapsedMs: Long,
        remainingMs: Long,
        results: Map<Long, String>,
        reason: String,
    ) {
        Log.i(
            "APP-BOOT",
            "event=session-finished reason=$reason stage=${state.stage} elapsedMs=$elapsedMs remainingMs=$remainingMs " +
                "providers=" + results.entries.joinToString(",") { "${it.key}:${it.value}" } +
                " categoriesDone=" + session.categoriesDone.size,
        )
    }
}

/**
 * The bootstrap window the providers share (AppHelpers.nextProviderWait): the earliest window still
 * open, a full one from now when a provider has none yet, else none.
 */
internal fun findOpenWindow(windows: List<Provider>, nowMs: Long): Window2? =
    app.theme.AppHelpers.nextProviderWait(ArrayList(windows), nowMs)

internal val Window2.startedAtMs: Long get() = startedAt

internal val DeviceProfile.lowRam: Boolean get() = isLowRamDevice

internal val DeviceProfile.processorCount: Int get() = availableProcessors

internal fun BootstrapUiState.copy(
    active: Boolean = this.active,
    stage: StopReason = this.stage,
    providerId: Long? = this.providerId,
    providerName: String? = this.providerName,
    activeSection: String? = this.activeSection,
    providers: List<*> = this.providers,
    remainingMs: Long = this.remainingMs,
    deadlineAt: Long? = this.deadlineAt,
    indexedItems: Int = this.indexedItems,
    totalItems: Int = this.totalItems,
    completedFolders: Int = this.completedFolders,
    totalFolders: Int = this.totalFolders,
    networkRequests: Int = this.networkRequests,
    failureKind: FailureKind = this.failureKind,
): BootstrapUiState = BootstrapUiState(
    active, stage, providerId, providerName, activeSection, providers, remainingMs, deadlineAt,
    indexedItems, totalItems, completedFolders, totalFolders, networkRequests, failureKind,
)

/** A state with the screen's defaults (the compiled class's default-argument constructor). */
internal fun bootstrapUiState(
    active: Boolean = false,
    stage: StopReason = StopReason.IDLE,
    providers: List<*> = emptyList<Any>(),
    remainingMs: Long = 420000L,
    deadlineAt: Long? = null,
): BootstrapUiState = BootstrapUiState(active, stage, null, "", "", providers, remainingMs, deadlineAt, 0, 0, 0, 0, 0, FailureKind.NONE)

internal fun ProviderBootstrapProgress.copy(
    live: ContentTypeSelector = this.live,
    movies: ContentTypeSelector = this.movies,
    series: ContentTypeSelector = this.series,
    catalogReady: Boolean = this.catalogReady,
    error: String? = this.error,
): ProviderBootstrapProgress = ProviderBootstrapProgress(providerId, providerName, live, movies, series, catalogReady, error)

@Suppress("UNCHECKED_CAST")
internal val WindowBudget.activeProviderIds: Set<Long> get() = snapshot() as Set<Long>

internal val WindowBudget.deadline: Long get() = deadlineAt
