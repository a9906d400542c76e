package app.sync3

import android.content.Context
import app.catalog.Catalog
import app.metadata.MetadataCoordinator
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderRepository
import app.theme.AppHelpers
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import com.quavezo.player.data.db.SeriesDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BootstrapCoordinator(
    private val context: Context,
    private val providers: ProviderRepository,
    private val bootstrapDao: BootstrapDao,
    private val metadataJobDao: MetadataJobDao,
    private val metadataEnrichment: MetadataCoordinator,
    private val telemetry: AppComponent,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val hiddenPlaylists: HiddenPlaylistStore
) {
    companion object {
        private const val TAG = "ORBIT-BOOT"

        /**
         * Arguments are positional, so their order must match the Provider constructor.
         */
        fun toState(entity: PlaylistBootstrapEntity): Provider {
            return Provider(
                entity.providerId,
                entity.catalogReady,
                entity.bootstrapWindowConsumed,
                entity.budgetStartedAt
            )
        }
        
    }
    private val mutex = ab.d_2()
    private val dispatcher = Catalog()
    private val lock = Any()
    /**
     * A concurrent key set, so ids can be added from any coroutine without holding lock or mutex.
     */
    private val pendingProviderIds= java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()
    private var activeJob: ra.q_2 = ra.b0_2.a()
    private var bootstrapJob: ra.q_2 = ra.b0_2.a()
    private val cache = java.util.concurrent.ConcurrentHashMap<Long, Any>()
    private val activeIds = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()
    private val entityJobs = java.util.concurrent.ConcurrentHashMap<Long, Any>()
    private val stateFlow = MutableStateFlow(
        BootstrapUiState()
    )
    /**
     * Read-only view for observers. Only stateFlow can publish updates.
     */
    val budgetFlow: StateFlow<BootstrapUiState> = stateFlow.asStateFlow()
    lateinit var scope: ra.n1_2
    /**
     * Volatile so a write on one thread is visible to reads on others without taking lock.
     */
    @Volatile private var running = false
    @Volatile private var budgetStartedAt = 0L
    @Volatile private var budgetDeadline = 0L
    var budgetStartedAt2: Long = 0L

    @Volatile private var cachedState: WindowBudget? = null

    // Reopens the playlist for a delta sync with its stored fingerprints and marks it as pending.
    private suspend fun markPlaylistPending(providerId: Long) {
        val now = System.currentTimeMillis()
        // The row's stored content and category fingerprints are passed into reopenForDelta as
        // they are.
        val entity: PlaylistBootstrapEntity = ensureIndexVersion(providerId)
        bootstrapDao.reopenForDelta(providerId,
            entity.lastContentFingerprint, entity.lastCategoryFingerprint,
            now,
        )
        // Added only after reopenForDelta returns, so a failed database write leaves the provider
        // unmarked. A repeat call for the same id keeps a single entry.
        pendingProviderIds.add(providerId)
        AppHelpers.logEvent(providerId, TAG, StringBuilder("event=playlist-marked-pending provider="))
    }
}
