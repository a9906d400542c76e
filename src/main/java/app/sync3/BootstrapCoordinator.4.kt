package app.sync3

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderRepository
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesDao
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class BootstrapCoordinator(
    private val context: Context,
    private val config: ProviderRepository,
    private val bootstrapDao: BootstrapDao,
    private val metadataJobDao: MetadataJobDao,
    private val repository: MetadataCoordinator,
    private val apiClient: AppComponent,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val entityFetcher: HiddenPlaylistStore,
    private val applicationScope: CoroutineScope,
) {
    val mutex = Mutex()
    private val stateFlow = MutableStateFlow(BootstrapUiState())
    @Volatile private var running = false
    @Volatile private var budgetDeadline = 0L
    private val lock = Any()
    private var activeJob: Deferred<*>? = null
    private val deferredMetadataProviderIds = ConcurrentHashMap.newKeySet<Long>()
    private val entityJobs = ConcurrentHashMap<Long, Job>()
    private val providerTasks = ConcurrentHashMap<Long, ProviderBootstrapTask>()

    private suspend fun drainDeferredProviders() {
        // Iterates a sorted copy because scheduleBackgroundContinuation removes ids from this set
        // during the loop; providers are handled in ascending id order.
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

    private fun scheduleBackgroundContinuation(entity: ProviderEntity) {
        if (entity.kind != "XTREAM") return
        // Non-XTREAM providers return before this removal, so their ids stay in the deferred set.
        deferredMetadataProviderIds.remove(entity.id)
        val existing = entityJobs[entity.id]
        // Only a still-active job blocks relaunch; a finished or cancelled job is replaced.
        if (existing?.isActive == true) return
        entityJobs[entity.id] = applicationScope.launch(Dispatchers.IO) {
            driveProvider(entity)
        }
        Log.i("ORBIT-META-QUEUE", "event=background-continuation-started provider=${entity.id} owner=BOOTSTRAP")
    }

    private fun isPaused(): Boolean {
        // Paused only while not running and before the deadline; with the initial deadline of 0
        // this is never true.
        return !running && SystemClock.elapsedRealtime() < budgetDeadline
    }

    private fun readMemoryBudget(): DeviceProfile {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The processor count is at least 1.
        return DeviceProfile(
            lowRam = activityManager.isLowRamDevice,
            memoryClassMb = activityManager.memoryClass,
            availableProcessors = Runtime.getRuntime().availableProcessors().coerceAtLeast(1),
        )
    }

    private suspend fun enqueueMetadataJobs(entity: ProviderEntity) {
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
        // Each type is capped at 128 candidates, so one call queues at most 256 jobs. Items with a
        // blank genre get reason GENRE_PRIMARY and priority 2, others RATING_YEAR and priority 5.
        val movieJobs = movieDao.missingMetadataCandidates(entity.id, limit = 128).map { item ->
            MetadataJobEntity(
                providerId = entity.id,
                entityType = "MOVIE",
                entityRemoteId = item.remoteId,
                categoryRemoteId = item.categoryId,
                reason = if (item.genre.isNullOrBlank()) "GENRE_PRIMARY" else "RATING_YEAR",
                priority = if (item.genre.isNullOrBlank()) 2 else 5,
                createdAt = now,
                updatedAt = now,
            )
        }
        val seriesJobs = seriesDao.missingMetadataCandidates(entity.id, limit = 128).map { item ->
            MetadataJobEntity(
                providerId = entity.id,
                entityType = "SERIES",
                entityRemoteId = item.remoteId,
                categoryRemoteId = item.categoryId,
                reason = if (item.genre.isNullOrBlank()) "GENRE_PRIMARY" else "RATING_YEAR",
                priority = if (item.genre.isNullOrBlank()) 2 else 5,
                createdAt = now,
                updatedAt = now,
            )
        }
        if (movieJobs.isNotEmpty()) metadataJobDao.enqueueAll(movieJobs)
        if (seriesJobs.isNotEmpty()) metadataJobDao.enqueueAll(seriesJobs)
    }

    private suspend fun ensureIndexVersion(providerId: Long): PlaylistBootstrapEntity {
        val existing = bootstrapDao.get(providerId)
            ?: PlaylistBootstrapEntity(providerId = providerId, indexVersion = 6)
                .also { bootstrapDao.upsert(it) }
        // Rows created above start at version 6, so only rows stored with an older version reach
        // the reopen path.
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
        // Re-reads the row so the result carries the reopened fields; if it is gone, the old row
        // is returned with only the version raised.
        return bootstrapDao.get(providerId) ?: existing.copy(indexVersion = 6)
    }

    private fun registerDeferredProvider(entity: ProviderEntity) {
        // An existing task for this id is kept, but the UI state is refreshed either way.
        providerTasks.putIfAbsent(entity.id, buildTask(entity))
        stateFlow.update { state -> state.copy(providers = listSessions()) }
    }

}
