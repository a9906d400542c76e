package app.sync3

import android.content.Context
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderRepository
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesDao
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class BootstrapCoordinator @Inject constructor(
    private val bootstrapDao: BootstrapDao, private val movieDao: MovieDao, private val seriesDao: SeriesDao,
    private val config: ProviderRepository, private val source: ContentCache,
    private val apiClient: SyncManager, private val repository: MetadataCoordinator,
    private val entityFetcher: HiddenPlaylistStore,
    @param:ApplicationContext private val context: Context,
) {
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow(BootstrapUiState())

    val state: StateFlow<BootstrapUiState> = stateFlow.asStateFlow()

    private var syncStep: ((Any?, Any?, Any?) -> Any?)? = null

    private var defaultSyncStep: ((Any?, Any?, Any?) -> Any?)? = null

    private val progressByProvider = ConcurrentHashMap<Long, ProviderBootstrapProgress>()

    private val lock = Any()

    @Volatile
    private var running = false

    @Volatile
    private var budgetStartedAt     = 0L

    @Volatile
    private var budgetDeadline      = 0L

    @Volatile
    private var activeRun: BootstrapRun? = null

    /** Provider ids with a pending refresh request. */
    private val pendingRequestedProviderIds = ConcurrentHashMap.newKeySet<Long>()

    private suspend fun runSyncWithDefaultStep(reason: StopReason) = runSync(reason, defaultSyncStep)

    /** Class name of the deepest cause of [error]. */
    private fun failureKindOf(error: Throwable): String {
        val root = generateSequence(error) { it.cause }.lastOrNull()
        return (root ?: error).javaClass.name
    }

    /** Stored providers together with the requested ones, one entry per provider id. */
    private suspend fun candidateProviders(requested: Set<Long>): List<ProviderEntity> {
        val all = config.providerDao.all()
        val extra = providersById(requested + pendingRequestedProviderIds)
        // distinctBy keeps the first entry, so stored providers win over the same ids looked up
        // again.
        return (all + extra).distinctBy { it.id }
    }

    private suspend fun providersNeedingBootstrap(requested: Set<Long>): List<ProviderEntity> =
        candidateProviders(requested)
            .filter { !entityFetcher.isHidden(it) }
            .filter { provider ->
                if (config.skipsBootstrap(provider)) {
                    // Skipped providers never have their bootstrap row read.
                    false
                } else {
                    val bootstrap: PlaylistBootstrapEntity = bootstrapFor(provider.id)
                    !evaluateBootstrap(bootstrap).isComplete
                }
            }

    private suspend fun providersById(ids: Set<Long>): List<ProviderEntity> =
        ids.mapNotNull { config.providerDao.byId(it) }

    private suspend fun backlogFor(ids: Set<Long>): List<ProviderBacklog> =
        ids.map { providerId ->
            val total = config.totalItemCount(providerId)
            // Indexed counts can exceed the total, e.g. total 100 with 120 indexed; the remaining
            // count is clamped to 0 instead of going negative.
            val remaining = (total - config.indexedItemCount(providerId)).coerceAtLeast(0)
            ProviderBacklog(providerId, remaining, total)
        }

    /** Error text with credentials masked, flattened to one line of at most 180 chars. */
    private fun failureMessageOf(provider: ProviderEntity, error: Throwable): String {
        val root = generateSequence(error) { it.cause }.lastOrNull()
        var message = root?.message ?: error.message ?: ""
        // Literal credentials are replaced first, which also covers values that appear outside a
        // key=value pair.
        if (!provider.username.isBlank()) {
            message = message.replace(provider.username, "***")
        }
        val masked = if (!provider.password.isBlank()) message.replace(provider.password, "***") else message
        // Masks key=value pairs for username, password or token in any letter case, so
        // "user=a&Password=x" becomes "user=a&Password=***".
        val pattern = Pattern.compile("(?i)(username|password|token)=([^&\\s]+)")
        val redacted = pattern.matcher(masked).replaceAll("$1=***")
        // Line breaks become spaces so the message stays on one line; the result is capped at 180
        // chars.
        return redacted.replace('\n', ' ').replace('\r', ' ').take(180)
    }

    private fun setProviderState(providerId: Long, message: String, state: ContentTypeSelector) {
        // Only providers already tracked are updated; no entry is created for an unknown id.
        progressByProvider.computeIfPresent(providerId) { _, progress ->
            progress.copy(message = message, state = state)
        }
        // The provider list is republished after every change so observers see the new message and
        // state.
        stateFlow.update { it.copy(providers = listSessions()) }
    }

    // ---- Internal -----------------------------------------------------------

    private fun buildTask(entity: ProviderEntity): ProviderBootstrapProgress {
        // XTREAM providers keep the default state; all other kinds start as WAITING.
        return if(entity.kind == "XTREAM"){
            ProviderBootstrapProgress(
                providerId = entity.id,
                providerName = entity.name,
            )
        }else{
            ProviderBootstrapProgress(
                providerId = entity.id,
                providerName = entity.name,
                state = ContentTypeSelector.WAITING,
            )
        }
    }
}
