package app.sync

import android.content.Context
import android.util.Log
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.catalog2.StalkerLinkResolver
import app.catalog2.resolveStalkerLink
import app.clock.CatalogPublisher
import app.lock.pin.PinVerifier
import app.metadata.MetadataCoordinator
import app.playback.CacheGovernor
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.OrderRepository
import app.results.SyncResultStore
import app.storage.SyncTransactor
import app.sync2.AccountPausedException
import app.sync2.XtreamCatalogClient
import app.sync2.XtreamCatalogFetcher
import app.xml.XmlDateReader
import com.quavezo.player.data.db.BootstrapDao
import com.quavezo.player.data.db.CatalogCheckpointDao
import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.CatalogPublicationDao
import com.quavezo.player.data.db.CategoryDao
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpisodeDao
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.SyncStagingDao
import com.quavezo.player.data.db.WatchHistoryDao
import com.quavezo.player.data.db.toStage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import sync.ManualSyncState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import playlist.PlaylistClient

/**
 * The user's playlists (providers) and their catalogs: adding a provider, choosing the active one,
 * and syncing a provider's catalog into the database. An Xtream sync reads the account first (an
 * expired, disabled, banned or inactive account pauses catalog downloads), then per section the
 * categories, the streams into the stage tables, and publishes the stage through CatalogSync.
 *
 * Built by the DI container (app/tasks/ServiceProvider.java case 3) with its 30 arguments in order.
 */
class ProviderRepository internal constructor(
    val context: Context,
    val providerDao: ProviderDao,
    val checkpointDao: CatalogCheckpointDao,
    val bootstrapDao: BootstrapDao,
    val channelDao: ChannelDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val stagingDao: SyncStagingDao,
    val episodeDao: EpisodeDao,
    val favoriteDao: FavoriteDao,
    val watchHistoryDao: WatchHistoryDao,
    val categoryDao: CategoryDao,
    val xtreamClient: XtreamCatalogClient,
    val metadataCoordinator: MetadataCoordinator,
    val metadataJobDao: MetadataJobDao,
    val hiddenStore: HiddenPlaylistStore,
    val playlistClient: PlaylistClient,
    val stalkerClient: StalkerApi,
    val pinVerifier: PinVerifier,
    val statusHolder: StatusHolder,
    val xmlDateReader: XmlDateReader,
    val epgDao: EpgDao,
    val hiddenCategoryCache: HiddenCategoryCache,
    val lockedChannelStore: LockedChannelStore,
    val cacheGovernor: CacheGovernor,
    val orderRepository: OrderRepository,
    val catalogPublisher: CatalogPublisher,
    val catalogPublicationDao: CatalogPublicationDao,
    val pageStateStore: PageStateStore,
    val db: QuavezoDb,
) {
    /** Serialises the writes of every sync into the catalog tables. */
    val lock = Mutex()

    /** One lock per provider: one sync of a provider runs at a time. */
    private val providerLocks = ConcurrentHashMap<Long, Mutex>()

    /** Rows of one streamed page that are staged together. */
    val pageSize = 500

    /** The manual (user-started) sync as ia.UiSupport.SyncStatusIndicator shows it (SyncStatusViewModel.manual). */
    val manualSync = MutableStateFlow(ManualSyncState())

    fun observeProviders(): Flow<List<ProviderEntity>> = providerDao.observeAll()

    /** Every provider, as app.util2.AppHelpers (toSharedFlow, findProviderEntity) reads it. */
    val providers: Flow<List<ProviderEntity>> get() = observeProviders()

    /** True while the provider's account is recorded as expired, disabled, banned or inactive. */
    fun isAccountExpired(provider: ProviderEntity): Boolean = xtreamClient.accountStates.statusFor(provider) != null

    fun providerMutex(providerId: Long): Mutex = providerLocks.getOrPut(providerId) { Mutex() }

    fun mutexFor(providerId: Long): Mutex = providerMutex(providerId)

    /**
     * Stores a new Xtream provider (server, user, password) and returns its id. The server is kept
     * without a trailing slash; the label is the name shown when the given name is blank.
     */
    suspend fun addProvider(name: String?, server: String, user: String, password: String, label: String?): Long {
        val baseUrl = server.trim().trimEnd('/')
        require(baseUrl.startsWith("http://", ignoreCase = true) || baseUrl.startsWith("https://", ignoreCase = true)) {
            "Server must start with http:// or https://"
        }
        val displayName = name?.trim()?.takeIf { it.isNotEmpty() } ?: label?.takeIf { it.isNotBlank() } ?: baseUrl
        val id = providerDao.upsert(
            ProviderEntity(
                name = displayName,
                kind = "XTREAM",
                baseUrl = baseUrl,
                username = user.trim(),
                password = password,
            )
        )
        Log.i("NORDA-PROVIDER", "event=provider-added provider=$id kind=XTREAM")
        return id
    }

    /** Stores an M3U playlist given by its URL and returns its id. */
    suspend fun addM3uProvider(name: String, url: String): Long {
        val playlistUrl = url.trim()
        require(playlistUrl.startsWith("http://", ignoreCase = true) || playlistUrl.startsWith("https://", ignoreCase = true)) {
            "M3U URL must start with http:// or https://"
        }
        val id = providerDao.upsert(
            ProviderEntity(name = name.trim().ifEmpty { playlistUrl }, kind = "M3U", baseUrl = playlistUrl, username = "", password = "")
        )
        Log.i("NORDA-PROVIDER", "event=provider-added provider=$id kind=M3U")
        return id
    }

    suspend fun addM3u(name: String, url: String): Long = addM3uProvider(name, url)

    /**
     * Stores a Stalker portal (its URL and the STB MAC address it knows) and returns its id; the
     * failure (a portal that is not http(s)) is the result's.
     */
    suspend fun addStalker(name: String, portalUrl: String, mac: String): Result<Long> = runCatching {
        val baseUrl = portalUrl.trim().trimEnd('/')
        require(baseUrl.startsWith("http://", ignoreCase = true) || baseUrl.startsWith("https://", ignoreCase = true)) {
            "Portal must start with http:// or https://"
        }
        val id = providerDao.upsert(
            ProviderEntity(
                name = name.trim().ifEmpty { baseUrl },
                kind = "STALKER",
                baseUrl = baseUrl,
                username = "",
                password = "",
                panelDeviceMac = mac.trim().uppercase(),
            )
        )
        Log.i("NORDA-PROVIDER", "event=provider-added provider=$id kind=STALKER")
        id
    }

    /** Sessions of the Stalker portals, for their stalker:// links. */
    val stalkerLinks = StalkerLinkResolver(stalkerClient)

    /**
     * The URL to play a stored stream URL with: a stalker:// link is turned into the portal's
     * current link (an empty string when its provider is gone); any other URL plays as stored.
     */
    suspend fun resolveStreamUrl(providerId: Long, url: String): String {
        if (!url.startsWith("stalker://")) return url
        val provider = providerDao.byId(providerId) ?: return ""
        return resolveStalkerLink(url, stalkerLinks, provider)
    }

    suspend fun resolveUrl(providerId: Long, url: String): String = resolveStreamUrl(providerId, url)

    suspend fun resolveStream(providerId: Long, url: String): String = resolveStreamUrl(providerId, url)

    /** Makes the provider the active one; every other provider becomes inactive. */
    suspend fun setActiveProvider(providerId: Long) {
        providerDao.selectDefault(providerId)
    }

    suspend fun countChannels(providerId: Long): Int = channelDao.count(providerId)

    /**
     * Syncs the provider's whole catalog and returns the number of its live channels. Only Xtream
     * providers are synced here.
     */
    suspend fun syncProvider(
        providerId: Long,
        request: Any? = null,
        onProgress: (suspend (String) -> Unit)? = null,
    ): Int {
        val provider = providerDao.byId(providerId) ?: throw IllegalArgumentException("Unknown provider $providerId")
        return providerMutex(providerId).withLock {
            when (provider.kind.uppercase()) {
                "XTREAM" -> syncXtream(provider, onProgress)
                "STALKER" -> syncStalker(provider)
                else -> throw IllegalStateException("Catalog sync of ${provider.kind} providers is not available")
            }
            channelDao.count(providerId)
        }
    }

    private suspend fun syncXtream(provider: ProviderEntity, onProgress: (suspend (String) -> Unit)?) {
        // The account is read (or taken from its recent record) before any catalog download; an
        // account that is not usable pauses them.
        if (!xtreamClient.isProviderUsable(provider)) {
            val reason = xtreamClient.accountStates.statusFor(provider) ?: "restricted"
            throw AccountPausedException("Playlist account $reason; catalog downloads paused")
        }
        for (section in listOf("LIVE", "MOVIE", "SERIES")) {
            onProgress?.invoke(section)
            syncXtreamSection(provider, section)
        }
    }

    /** Labels of the triggers of section syncs (manual, automatic, ...), as logged with them. */
    val triggerLabels = ConcurrentHashMap<String, String>()

    /** Held while a single section syncs. */
    val sectionGate = Mutex()

    /**
     * Syncs one section (LIVE, MOVIE or SERIES) of an Xtream provider: its categories, then its
     * streams through the stage, published as a whole. Returns the section's rows.
     */
    suspend fun syncSection(providerId: Long, section: String, onProgress: (Int, Int) -> Unit = { _, _ -> }): Int {
        val provider = providerDao.byId(providerId) ?: throw IllegalArgumentException("Unknown provider $providerId")
        return providerMutex(providerId).withLock {
            syncXtreamSection(provider, section)
            val rows = countSectionRows(providerId, section)
            onProgress(rows, rows)
            rows
        }
    }

    /** Whether the section's last complete publication is younger than [maxAgeMs]. */
    suspend fun isSectionFresh(providerId: Long, section: String, maxAgeMs: Long): Boolean {
        val checkpoint = checkpointDao.get(providerId, section.uppercase(), "__SECTION__") ?: return false
        return checkpoint.complete && System.currentTimeMillis() - checkpoint.updatedAt in 0 until maxAgeMs
    }

    suspend fun countSectionRows(providerId: Long, section: String): Int = when (section.uppercase()) {
        "LIVE" -> channelDao.count(providerId)
        "MOVIE" -> movieDao.count(providerId)
        else -> seriesDao.count(providerId)
    }

    private suspend fun syncXtreamSection(provider: ProviderEntity, section: String) {
        val pid = provider.id
        when (section.uppercase()) {
            "LIVE" -> {
                @Suppress("UNCHECKED_CAST")
                categoryDao.replaceForProviderKind(pid, "LIVE", xtreamClient.fetchLiveCategories(provider) as List<CategoryEntity>)
                stagingDao.clearChannels(pid)
                xtreamClient.fetchLiveStreams(provider, pageSize) { page ->
                    stagingDao.putChannels(page.map { (it as ChannelEntity).toStage() })
                }
                publish(pid, "LIVE", stagingDao.channelStageCount(pid))
            }
            "MOVIE" -> {
                @Suppress("UNCHECKED_CAST")
                categoryDao.replaceForProviderKind(pid, "MOVIE", xtreamClient.fetchVodCategories(provider) as List<CategoryEntity>)
                stagingDao.clearMovies(pid)
                xtreamClient.fetchVodStreams(provider, pageSize) { page ->
                    stagingDao.putMovies(page.map { (it as MovieEntity).toStage() })
                }
                publish(pid, "MOVIE", stagingDao.movieStageCount(pid))
            }
            else -> {
                categoryDao.replaceForProviderKind(pid, "SERIES", XtreamCatalogFetcher(xtreamClient, provider, xtreamClient).fetchSeriesCategories())
                stagingDao.clearSeries(pid)
                xtreamClient.fetchSeries(provider, pageSize) { page ->
                    stagingDao.putSeries(page.map { (it as SeriesEntity).toStage() })
                }
                publish(pid, "SERIES", stagingDao.seriesStageCount(pid))
            }
        }
    }

    /** A Stalker portal's live genres and channels (with stalker:// links, resolved when played). */
    private suspend fun syncStalker(provider: ProviderEntity) {
        val pid = provider.id
        val session = stalkerClient.handshake(provider)
        categoryDao.replaceForProviderKind(pid, "LIVE", stalkerClient.fetchGenres(provider, session))
        stagingDao.clearChannels(pid)
        stagingDao.putChannels(stalkerClient.fetchChannels(provider, session).map { it.toStage() })
        publish(pid, "LIVE", stagingDao.channelStageCount(pid))
    }

    /** Merges the section's stage into the catalog and records the publication. */
    private suspend fun publish(providerId: Long, section: String, staged: Int): CatalogMergeStats =
        catalogPublisher.publishSection(providerId, section, { false }, null) {
            CatalogSync(
                stagingDao, lock, SyncTransactor(db), SyncPhaseCheckpoint(), SyncResultStore(),
                SyncEventLog(providerId, section), SyncConfig(providerId, section),
            ).syncCatalog(providerId, section, expectedCount = staged, isFull = true)
        }
}
