package app.sync

import app.coroutines.cleanupLiveLinksFor
import android.content.Context
import app.config.ImportResult
import app.vpn.Gate
import app.vpn.GatedSource
import app.vpn.RelayManager
import app.tasks.DeferredAction
import java.io.File
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import playlist.M3uTitleGenreParser
import playlist.RemoteCategory
import playlist.LoadResult
import playlist.m3uResponseHandler
import android.util.Log
import app.audit.CoverageStore
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.catalog2.StalkerLinkResolver
import app.catalog2.SuspendWorker
import app.clock.CatalogPublisher
import app.live.LiveImportResult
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
import com.quavezo.player.data.db.CatalogCheckpointEntity
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.SyncStagingDao
import com.quavezo.player.data.db.WatchHistoryDao
import com.quavezo.player.data.db.toStage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.quavezo.player.feature.playlist.ProviderImportOutcome
import com.quavezo.player.feature.playlist.SharedPlaylistCode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import sync.ManualSyncState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.withLock
import playlist.PlaylistClient
import epg.EpgImporter
import com.quavezo.player.data.m3u.M3uDownload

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

    /** The names the staging helpers give the write lock. */
    val mutex: Mutex get() = lock
    val stagingMutex: Mutex get() = lock
    val syncMutex: Mutex get() = lock
    val syncStagingDao: SyncStagingDao get() = stagingDao

    /** One lock per provider: one sync of a provider runs at a time. */
    private val providerLocks = ConcurrentHashMap<Long, Mutex>()

    /** Rows of one streamed page that are staged together. */
    val pageSize = 500

    /** The manual (user-started) sync as ia.UiSupport.SyncStatusIndicator shows it (SyncStatusViewModel.manual). */
    val manualSync = MutableStateFlow(ManualSyncState())

    /**
     * The filter screen that owns metadata preparation now (ContentFilterViewModel.claimPreparation
     * sets it under this repository's lock), or null.
     */
    @Volatile
    var activeFilterPreparation: FilterPreparationOwner? = null
        set(value) {
            val previous = field
            field = value
            folderPreparationClaimed(value ?: previous ?: return, value != null)
        }

    /**
     * A filter screen claimed (or gave up) a folder's metadata preparation: the provider's filter
     * interest is written and its folder metadata worker (folderMetadataBatch) started if none runs.
     */
    private fun folderPreparationClaimed(owner: FilterPreparationOwner, claimed: Boolean) {
        val parts = owner.key.split(":", limit = 3)
        val providerId = parts[0].toLongOrNull() ?: return
        if (!claimed) {
            prefs.edit().remove("filterInterest:$providerId").apply()
            preparationWakeups[providerId]?.trySend(Unit)
            return
        }
        prefs.edit().putString("filterInterest:$providerId", parts[1] + ":" + parts[2]).apply()
        val wakeups = Channel<Unit>(Channel.CONFLATED)
        preparationWakeups.putIfAbsent(providerId, wakeups)?.let { running -> running.trySend(Unit); return }
        refreshScope.launch {
            try {
                folderMetadataBatch(providerId, kotlin.jvm.internal.Ref.ObjectRef(), wakeups)
            } finally {
                preparationWakeups.remove(providerId, wakeups)
            }
        }
    }

    /** Whether the folder has rows whose filter metadata was not attempted yet. */
    suspend fun unattemptedFilterMetadata(providerId: Long, kind: String, categoryId: String): Boolean =
        (if (kind == "MOVIE") movieDao.unattemptedFilterMetadataCount(providerId, categoryId)
        else seriesDao.unattemptedFilterMetadataCount(providerId, categoryId)) > 0

    /** Whether a filter screen shows the folder now. */
    fun isForegroundFolder(providerId: Long, kind: String, categoryId: String): Boolean =
        activeFilterPreparation?.key == preparationKey(providerId, kind, categoryId)

    /**
     * An item of the provider's [section] took the focus (QuavezoSuspendTask cases 3 and 16): the provider's
     * metadata worker is woken, as a filter screen's claim wakes it.
     */
    fun noteFocus(providerId: Long, section: String) {
        preparationWakeups[providerId]?.trySend(Unit)
    }

    /** Per provider, the wake-up channel of its metadata worker; a filter screen's claim sends Unit to it. */
    val preparationWakeups: MutableMap<Long, Channel<Unit>> = ConcurrentHashMap()

    /**
     * The providers as the management screens read them: a loaded read state per change, or the
     * failed-read state (ManagementReadState(null, false, 1)) when reading fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun managementState(): Flow<ManagementReadState> = (MappedFlow(providerDao.observeAll(), "providers", 1) as Flow<ManagementReadState>)
        .catch(DispatchingSuspendLambda("providers", null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<ManagementReadState>.(Throwable) -> Unit)

    /** The provider's identity (id, kind, normalized URL, credentials, remote config id) for selection checks. */
    fun identityOf(provider: ProviderEntity): ProviderIdentity = ProviderIdentityFactory.fromProvider(provider)

    /** True while a sync of this Xtream provider holds its lock (its catalog is being written). */
    fun isXtreamActive(provider: ProviderEntity): Boolean =
        provider.kind.equals("XTREAM", ignoreCase = true) && providerMutex(provider.id).isLocked

    /** The id of the active provider, or null when none is active. */
    suspend fun activeProviderId(): Long? = providerDao.firstActive()?.id

    /** The active provider, or null when none is active. */
    suspend fun activeProvider(): ProviderEntity? = providerDao.firstActive()

    /** Drops the filter screen's preparation claim if [owner] still holds it. */
    fun releasePreparation(owner: Any) {
        synchronized(this) {
            if (activeFilterPreparation?.owner == owner) activeFilterPreparation = null
        }
    }

    companion object {
        fun cacheKey(providerId: Long, section: String): String = "$providerId:$section"

        /** Key of one folder's metadata preparation: provider, content type and category. */
        fun preparationKey(providerId: Long, contentType: String, categoryId: String): String =
            "$providerId:${contentType.uppercase(java.util.Locale.ROOT)}:$categoryId"

        /** Key of a provider's section (SectionRefresher's freshness and stale marks). */
        fun renameKey(providerId: Long, section: String): String = "$providerId:$section"

        /** Key of a folder prepared by a sync (its rows are in the catalog). */
        fun keyFor(providerId: Long, section: String, categoryId: String): String = "$providerId:$section:$categoryId"

        /** Key of the folder a light refresh is working on (LightRefreshJob resumes it first). */
        fun pendingKeyFor(providerId: Long, kind: String, categoryId: String): String = "$providerId:$kind:$categoryId"
    }

    fun observeProviders(): Flow<List<ProviderEntity>> = providerDao.observeAll()

    /** Every provider, as app.util2.AppHelpers (toSharedFlow, findProviderEntity) reads it. */
    val providers: Flow<List<ProviderEntity>> get() = observeProviders()

    /** True while the provider's account is recorded as expired, disabled, banned or inactive. */
    fun isAccountExpired(provider: ProviderEntity): Boolean = xtreamClient.accountStates.statusFor(provider) != null

    fun providerMutex(providerId: Long): Mutex = providerLocks.getOrPut(providerId) { Mutex() }

    fun mutexFor(providerId: Long): Mutex = providerMutex(providerId)

    /**
     * Stores a new Xtream provider (server, user, password) and returns its id. The server is kept
     * without a trailing slash; [dnsCode], the DNS code the server was entered as (the add forms'
     * ManualServer.code), is kept as the playlist's manual DNS, so updateManualDns re-resolves it.
     * The row is written by ProviderSyncAction kind 1 (a blank name shows the server's host).
     */
    suspend fun addProvider(name: String?, server: String, user: String, password: String, dnsCode: String?): Long {
        val baseUrl = server.trim().trimEnd('/')
        require(baseUrl.startsWith("http://", ignoreCase = true) || baseUrl.startsWith("https://", ignoreCase = true)) {
            "Server must start with http:// or https://"
        }
        val id = ProviderSyncAction(this, name?.trim().orEmpty(), baseUrl, user.trim(), password, dnsCode, 1).invoke() as Long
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
     * Adds an M3U playlist from the text Settings was given (typed, pasted or read from a file): a
     * text that is one http(s) link is added as that playlist; playlist text (#EXTM3U entries) is
     * saved in the app's files and added as a local playlist (kind M3U_LOCAL), scanned like a
     * downloaded one. [label] names it when [name] is blank. The result holds the new provider id.
     */
    suspend fun addM3uText(name: String, label: String, text: String): Result<ImportResult> = runCatching {
        val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        require(lines.isNotEmpty()) { "M3U text is empty" }
        val displayName = name.trim().ifEmpty { label.trim() }
        val id = if (lines.size == 1 && !lines[0].startsWith("#")) {
            addM3uProvider(displayName, lines[0])
        } else {
            require(lines[0].startsWith("#EXTM3U", ignoreCase = true) || lines.any { it.startsWith("#EXTINF", ignoreCase = true) }) {
                "Text is not an M3U playlist"
            }
            val dir = File(context.filesDir, "m3u_local").apply { mkdirs() }
            val file = File(dir, UUID.randomUUID().toString() + ".m3u")
            file.writeText(text)
            val stored = providerDao.upsert(
                ProviderEntity(name = displayName.ifEmpty { file.name }, kind = "M3U_LOCAL", baseUrl = file.toURI().toString(), username = "", password = "")
            )
            Log.i("NORDA-PROVIDER", "event=provider-added provider=$stored kind=M3U_LOCAL")
            stored
        }
        ImportResult(1, 0, emptyList<Any>(), 0L, listOf(id), emptyList<Any>())
    }

    /** Reads a local playlist (its saved file) through the M3U handler, as if it had been downloaded. */
    private suspend fun loadLocalM3u(
        provider: ProviderEntity,
        existingRemoteIds: suspend (List<String>) -> List<String>,
        store: suspend (List<ChannelEntity>, List<RemoteCategory>) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val file = File(URI(provider.baseUrl))
        // The request only labels the response; nothing is fetched.
        val request = Request.Builder().url("http://localhost/m3u_local/" + file.name).build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(file.readText().toResponseBody("audio/x-mpegurl".toMediaType())).build()
        val handler = m3uResponseHandler(null, GatedSource(request.url.toString(), false, 0L, Gate()), request, {}, M3uTitleGenreParser(), provider.id, existingRemoteIds, store)
        response.use { handler(it) }
    }

    /**
     * Stores a Stalker portal (its URL and the STB MAC address it knows), then greets it, and returns its id; the
     * failure (a portal that is not http(s), or that refuses the handshake) is the result's, and a refused portal
     * is not kept: it would count toward the limit.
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
        runCatching { stalkerClient.handshake(providerDao.byId(id) ?: error("Unknown provider $id")) }
            .onFailure { providerDao.delete(id); throw it }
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
        return SuspendWorker.resolveStalkerLink(url, stalkerLinks, provider)
    }

    /**
     * A live channel's URL by the channel's id (the player's channel zap, ChannelZapCoroutine): a
     * stalker:// link is resolved with the channel's own provider; an unknown channel gives "".
     */
    suspend fun resolveUrl(channelId: Long, url: String): String {
        if (!url.startsWith("stalker://")) return url
        val channel = channelDao.byId(channelId) ?: return ""
        return resolveStreamUrl(channel.providerId, url)
    }

    /** A movie's stalker:// link resolved to the portal's link; null when its provider is gone. */
    suspend fun resolveStalkerUrl(movie: MovieEntity): String? =
        resolveStreamUrl(movie.providerId, movie.streamUrl).ifEmpty { null }

    suspend fun resolveStream(providerId: Long, url: String): String = resolveStreamUrl(providerId, url)

    /** Makes the provider the active one; every other provider becomes inactive. */
    suspend fun setActiveProvider(providerId: Long) {
        ProviderPersistJob(this, providerId, 0).run()
    }

    /** The opened playlist kept as the default one (ProviderPersistJob kind 1 logs a failure). */
    suspend fun persistProvider(providerId: Long) = setActiveProvider(providerId)

    /** Per-provider state kept in memory (the Stalker portal session), dropped when a playlist moves. */
    val providerCache = ProviderCache(stalkerLinks)

    class ProviderCache(private val links: StalkerLinkResolver) {
        fun invalidate(provider: ProviderEntity) {
            links.sessions.remove(provider.id)
        }
    }

    /** A playlist moved to [target]'s endpoint: its catalog follows (applyUpdate). */
    suspend fun completeLegacyMergeTransactionLocked(provider: ProviderEntity, target: ProviderEntity) = applyUpdate(provider, target)

    /** A saved Xtream playlist's new server or credentials: its catalog's stream URLs move to the new origin. */
    suspend fun applyUpdate(current: ProviderEntity, updated: ProviderEntity) {
        if (current.kind != "XTREAM") return
        channelDao.moveStreamOrigin(current.id, ProviderUrls.buildBaseUrl(current, "LIVE"), ProviderUrls.buildBaseUrl(updated, "LIVE"))
        movieDao.moveStreamOrigin(current.id, ProviderUrls.buildBaseUrl(current, "MOVIE"), ProviderUrls.buildBaseUrl(updated, "MOVIE"))
        episodeDao.moveStreamOrigin(current.id, ProviderUrls.buildBaseUrl(current, "EPISODE"), ProviderUrls.buildBaseUrl(updated, "EPISODE"))
    }

    /** Deletes a playlist (Settings > providers), as removeRemoteProvidersExcept deletes a backend one. */
    suspend fun delete(providerId: Long): Result<Unit> = runCatching { providerDao.delete(providerId) }

    /** The user's manual re-sync of one playlist (Settings > providers); the live channel count on success. */
    suspend fun resync(providerId: Long): Result<Int> = runCatching { syncProvider(providerId) }

    /**
     * Settings > clear cache: the watch history and EPG go, the match-day cache and the cache directory
     * are emptied (as CoroutineTask's clear-cache does); providers, favourites, PIN and hidden
     * categories stay.
     */
    suspend fun clearCache() {
        watchHistoryDao.clearAllHistory()
        epgDao.clearAllEpg()
        // The search history too, as the settings page says and the clear in CoroutineTask kind 14 does.
        app.playlist.RecentQueriesRepo(context).clear()
        context.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE).edit().clear().apply()
        runCatching {
            context.cacheDir.deleteRecursively()
            context.cacheDir.mkdirs()
        }
        Log.i("NOVA-MAINTENANCE", "action=clear-cache result=success preserved=providers,favorites,pin,hidden-categories")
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
                "STALKER", "M3U", "M3U_LOCAL" -> ProviderProbe(this, providerId, pageSize, 3, {}, {}).invoke()
                else -> throw IllegalStateException("Catalog sync of ${provider.kind} providers is not available")
            }
            channelDao.count(providerId)
        }
    }

    /**
     * A full sync of [provider] (after a switch to it, or a forced section publication); its channels.
     * Rows the provider no longer lists go in every full merge, so [applyPrunes] adds nothing here.
     */
    suspend fun syncProvider(provider: ProviderEntity, applyPrunes: Boolean): Int = syncProvider(provider.id)

    /**
     * The turbo sync of an Xtream provider (ProviderProbe -> ProviderSyncRunner2 -> ProviderSyncRunner
     * -> SectionDirectoryFetcher): each section's categories read and staged category by category,
     * then the sections published. A section or category that could not be read leaves the catalog
     * as it was.
     */
    private suspend fun syncXtream(provider: ProviderEntity, onProgress: (suspend (String) -> Unit)?) {
        // The account is read (or taken from its recent record) before any catalog download; an
        // account that is not usable pauses them.
        if (!xtreamClient.isProviderUsable(provider)) {
            val reason = xtreamClient.accountStates.statusFor(provider) ?: "restricted"
            throw AccountPausedException("Playlist account $reason; catalog downloads paused")
        }
        val result = ProviderProbe(this, provider.id, pageSize, 3, {}, {}).invoke()
        // The runner hands its failed category count on in the second field.
        if (result.failedSections.isNotEmpty() || result.completedFolders > 0) {
            throw java.io.IOException("Catalog of provider ${provider.id} not read: sections ${result.failedSections}, ${result.completedFolders} categories failed")
        }
        for (section in listOf("LIVE", "MOVIE", "SERIES")) {
            onProgress?.invoke(section)
            publish(provider.id, section, countStaged(provider.id, section))
        }
        importGuide(provider.id)
    }

    private suspend fun countStaged(providerId: Long, section: String): Int = when (section) {
        "MOVIE" -> stagingDao.movieStageCount(providerId)
        "SERIES" -> stagingDao.seriesStageCount(providerId)
        else -> stagingDao.channelStageCount(providerId)
    }

    /** Runs the category loads of a turbo sync (SectionDirectoryFetcher): the folder refresh coordinator. */
    internal val providerSyncGate = app.audit.FolderRefCache()

    /** Remote ids of the categories staged since their section's turbo load started (startSectionFetch). */
    val turboStaged = ConcurrentHashMap<String, MutableSet<String>>()

    /**
     * Starts a section's turbo load: its categories read from the provider and stored ([light]: the
     * stored ones kept), its stage emptied; the categories.
     */
    suspend fun startSectionFetch(providerId: Long, section: String, light: Boolean): Deferred<List<CategoryEntity>> {
        val provider = providerDao.byId(providerId) ?: throw IllegalArgumentException("Unknown provider $providerId")
        val categories = if (light) categoryDao.forProviderKind(providerId, section) else loadSectionFolders(provider, section)
        stagingFor(providerId, section).reset(providerId, section)
        turboStaged[sectionKey(providerId, section)] = ConcurrentHashMap.newKeySet()
        return CompletableDeferred(categories)
    }

    /** The section's categories already staged by its running turbo load, which it does not read again. */
    fun loadKnownRemoteIds(providerId: Long, section: String): Set<String> =
        turboStaged[sectionKey(providerId, section)].orEmpty().toSet()

    /** Whether the provider has rows of the section [type] (LIVE, MOVIE, SERIES). */
    suspend fun hasChannelsOfType(providerId: Long, type: String): Boolean = countSectionRows(providerId, type) > 0

    /** An M3U playlist downloaded (or read) again and published; its channels. */
    suspend fun refreshM3uChannels(providerId: Long): Int {
        syncM3u(providerDao.byId(providerId) ?: return 0)
        return channelDao.count(providerId)
    }

    /** A Stalker portal's genres and channels synced again; its channels. [onProgress] hears the section. */
    suspend fun syncStalkerChannels(providerId: Long, onProgress: (String) -> Any?): Int {
        onProgress("LIVE")
        syncStalker(providerDao.byId(providerId) ?: return 0)
        return channelDao.count(providerId)
    }

    /** The catalog lane a Stalker sync runs in (ProviderProbe: catalog.withCatalog). */
    val catalog = app.catalog.Catalog()

    /** A low-RAM device loads fewer category pages ahead (ProviderSyncRunner). */
    val prefersSmallWindow: Boolean
        get() = (context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager)?.isLowRamDevice == true

    /**
     * Imports the provider's XMLTV guide (xmltv.php) into the epg table, programmes matched to its
     * channels by their guide key; the programme count. The Replays screen's bootstrapEpg
     * (app/player/ui/SyncCoroutine.kt) calls it for a provider without programmes.
     */
    suspend fun refreshEpg(providerId: Long): Int {
        val provider = providerDao.byId(providerId) ?: return 0
        val channelIds = HashMap<String, Long>()
        for (channel in channelDao.observeForProvider(providerId).first()) {
            channel.normalizedEpgChannelId?.let { channelIds.putIfAbsent(it, channel.id) }
        }
        return EpgImporter(xtreamClient.httpClient).import(provider, channelIds, epgDao)
    }

    /** The guide import after an Xtream catalog sync; a failed guide is logged and leaves the catalog synced. */
    private suspend fun importGuide(providerId: Long) {
        Log.i("QUAVEZO-EPG-FLOW", "event=epg-sync-start providerId=$providerId")
        val result = runCatching { refreshEpg(providerId) }
        val error = result.exceptionOrNull()
        if (error is kotlinx.coroutines.CancellationException) throw error
        if (error != null) {
            Log.w("QUAVEZO-EPG-FLOW", "event=epg-sync-failed providerId=$providerId error=${error.javaClass.name}")
        }
        Log.i("QUAVEZO-EPG-FLOW", "event=epg-sync-end providerId=$providerId rows=${result.getOrDefault(0)}")
    }

    /** A refresh of the whole provider (the action names what asked for it); returns its channels. */
    suspend fun refreshProvider(providerId: Long, action: String?): Int = syncProvider(providerId, action)

    /** A folder made ready to show (the live folder's open, QuavezoSuspendTask case 15): its rows as stored then. */
    suspend fun prepareCategory(providerId: Long, section: String, categoryId: String): Int = countFolder(providerId, section, categoryId)

    /** Whether the section can be read (BackgroundSyncTask kind 4): its catalog published, or its provider still there to sync it. */
    suspend fun prepareKind(providerId: Long, section: String): Boolean =
        isSectionReady(providerId, section) || providerDao.byId(providerId) != null

    /**
     * The section's sync (BackgroundSyncTask kind 4): with [joinRunning] the running one, if any; else none when its
     * catalog is published already (its rows), else a new one.
     */
    suspend fun syncKindAsync(providerId: Long, section: String, joinRunning: Boolean): Deferred<Int> {
        val running = synchronized(inFlightSyncs) { inFlightSyncs[cacheKey(providerId, section)]?.takeIf { it.isActive } }
        if (joinRunning && running != null) return running
        if (isSectionReady(providerId, section)) return CompletableDeferred(countSectionRows(providerId, section))
        return startSync(providerId, section, false)
    }

    /** A refresh of the provider's live channels only. */
    suspend fun refreshChannels(providerId: Long, force: Boolean): Int = syncSection(providerId, "LIVE")

    /** The trigger of each section job by its key (MANUAL once a manual request joined it), as logged with it. */
    val triggerLabels = ConcurrentHashMap<String, String>()

    /** [triggerLabels] as ShutdownOrCoalesceJob kind 0 names it. */
    @JvmField
    val sectionTriggers: ConcurrentHashMap<String, String> = triggerLabels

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
            checkedAtNanos[renameKey(providerId, section.uppercase())] = System.nanoTime()
            val rows = countSectionRows(providerId, section)
            onProgress(rows, rows)
            rows
        }.also { if (section.uppercase() == "LIVE") importGuide(providerId) }
    }

    /** Syncs the provider's live channels unless their last complete publication is younger than a day. */
    suspend fun ensureFresh(providerId: Long) {
        if (!isSectionFresh(providerId, "LIVE", 86400000L)) syncSection(providerId, "LIVE")
    }

    /** Whether the section's last complete publication is younger than [maxAgeMs]. */
    suspend fun isSectionFresh(providerId: Long, section: String, maxAgeMs: Long): Boolean {
        val checkpoint = checkpointDao.get(providerId, section.uppercase(), "__SECTION__") ?: return false
        return checkpoint.complete && System.currentTimeMillis() - checkpoint.updatedAt in 0 until maxAgeMs
    }

    /** Whether a publication of the section has been completed (its revision is past 0), so its rows can be searched. */
    suspend fun isSectionReady(providerId: Long, section: String): Boolean =
        (catalogPublicationDao.committedRevision(providerId, section.uppercase()) ?: 0L) > 0L

    /** Whether every section the provider offers (LIVE only for non-Xtream playlists) is ready. */
    suspend fun isCatalogReady(providerId: Long): Boolean {
        val kind = providerDao.byId(providerId)?.kind ?: return false
        val sections = if (kind == "XTREAM") listOf("LIVE", "MOVIE", "SERIES") else listOf("LIVE")
        return sections.all { isSectionReady(providerId, it) }
    }

    suspend fun countSectionRows(providerId: Long, section: String): Int = when (section.uppercase()) {
        "LIVE" -> channelDao.count(providerId)
        "MOVIE" -> movieDao.count(providerId)
        else -> seriesDao.count(providerId)
    }

    private suspend fun syncXtreamSection(provider: ProviderEntity, section: String): CatalogMergeStats {
        val pid = provider.id
        return when (section.uppercase()) {
            "LIVE" -> {
                val categories = loadSectionFolders(provider, "LIVE")
                // The stage's channels and their category links emptied (cleanupLiveLinksFor).
                cleanupLiveLinksFor(provider)
                // Each page is staged with its channels' category links (StageChannelsJob), merged
                // into the live memberships when published; links to hidden categories are left out.
                val categoriesByRemoteId = LinkedHashMap<String, CategoryEntity>()
                val hiddenIds = hiddenCategoryIds(pid, "LIVE")
                xtreamClient.fetchLiveStreams(provider, pageSize) { page ->
                    @Suppress("UNCHECKED_CAST")
                    stageChannelsJob(page as List<ChannelEntity>, categories, false, this, provider, categoriesByRemoteId, hiddenIds)
                }
                publish(pid, "LIVE", stagingDao.channelStageCount(pid))
            }
            "MOVIE" -> {
                val folders = loadSectionFolders(provider, "MOVIE")
                stagingDao.clearMovies(pid)
                fetchSectionPages(provider, "MOVIE", folders)
                publish(pid, "MOVIE", stagingDao.movieStageCount(pid))
            }
            else -> {
                val folders = loadSectionFolders(provider, "SERIES")
                stagingDao.clearSeries(pid)
                fetchSectionPages(provider, "SERIES", folders)
                publish(pid, "SERIES", stagingDao.seriesStageCount(pid))
            }
        }
    }

    /** The section's categories read from the Xtream provider and stored in place of the old ones. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadSectionFolders(provider: ProviderEntity, section: String): List<CategoryEntity> {
        val categories = when (section) {
            "LIVE" -> xtreamClient.fetchLiveCategories(provider) as List<CategoryEntity>
            "MOVIE" -> xtreamClient.fetchVodCategories(provider) as List<CategoryEntity>
            else -> XtreamCatalogFetcher(xtreamClient, provider, xtreamClient).fetchSeriesCategories()
        }
        categoryDao.replaceForProviderKind(provider.id, section, categories)
        inFlight[cacheKey(provider.id, section)] = categories
        return categories
    }

    // ---- Turbo section sync of the bootstrap (TurboSectionSyncJob run by LockedBlockRunner) ----

    /** A section's stage tables, emptied before a turbo load stores its batches. */
    fun stagingFor(providerId: Long, section: String): SectionStage = SectionStage(stagingDao)

    class SectionStage(private val dao: SyncStagingDao) {
        suspend fun reset(providerId: Long, section: String) = when (section) {
            "LIVE" -> { dao.clearChannels(providerId); dao.clearChannelCategoryLinks(providerId) }
            "MOVIE" -> dao.clearMovies(providerId)
            else -> dao.clearSeries(providerId)
        }
    }

    /** Downloads the live streams page by page (get_live_streams). */
    val liveFetcher = LiveBatchFetcher(xtreamClient)

    class LiveBatchFetcher(private val client: XtreamCatalogClient) {
        /** The client pages the live list one request at a time, so [concurrency] is at most 1. */
        @Suppress("UNCHECKED_CAST")
        suspend fun fetchInBatches(
            provider: ProviderEntity, batchSize: Int, concurrency: Int, categoryId: String?, maxItems: Int?,
            onBatch: suspend (List<ChannelEntity>) -> Unit,
        ) = client.fetchLiveStreams(provider, batchSize, batchSize, categoryId, maxItems) { onBatch(it as List<ChannelEntity>) }
    }

    fun liveFetchConcurrency(): Int = 1

    /** Stages a batch of live channels with their links to the known, not hidden folders of [folderIds]. */
    suspend fun storeLiveBatch(providerId: Long, batch: List<ChannelEntity>, folderIds: Set<String>) {
        recordSyncStage(providerId, "LIVE", null)
        val hidden = hiddenCategoryIds(providerId, "LIVE")
        lock.withLock {
            stagingDao.putChannels(batch.map { it.toStage() })
            val links = batch.mapNotNull { channel ->
                channel.categoryId?.takeIf { it in folderIds && it !in hidden }
                    ?.let { com.quavezo.player.data.db.ChannelCategoryStageEntity(providerId, channel.remoteId, it) }
            }
            if (links.isNotEmpty()) stagingDao.putChannelCategoryLinks(links)
        }
    }

    suspend fun storeMovieBatch(providerId: Long, batch: List<MovieEntity>, folderIds: Set<String>) {
        recordSyncStage(providerId, "MOVIE", null)
        lock.withLock { stagingDao.putMovies(batch.map { it.toStage() }) }
    }

    suspend fun storeSeriesBatch(providerId: Long, batch: List<SeriesEntity>, folderIds: Set<String>) {
        recordSyncStage(providerId, "SERIES", null)
        lock.withLock { stagingDao.putSeries(batch.map { it.toStage() }) }
    }

    /**
     * Downloads the movie list in [scope]: one child fetches its pages into a buffer of [bufferBatches]
     * batches, another hands each batch to [onBatch], so the download runs ahead of the writes.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchMovieBatches(scope: CoroutineScope, provider: ProviderEntity, batchSize: Int, bufferBatches: Int, onBatch: suspend (List<MovieEntity>) -> Unit) {
        val batches = Channel<List<MovieEntity>>(bufferBatches)
        scope.launch { try { xtreamClient.fetchVodStreams(provider, batchSize) { batches.send(it as List<MovieEntity>) } } finally { batches.close() } }
        scope.launch { for (batch in batches) onBatch(batch) }
    }

    /** As [fetchMovieBatches], for the series list. */
    @Suppress("UNCHECKED_CAST")
    fun fetchSeriesBatches(scope: CoroutineScope, provider: ProviderEntity, batchSize: Int, bufferBatches: Int, onBatch: suspend (List<SeriesEntity>) -> Unit) {
        val batches = Channel<List<SeriesEntity>>(bufferBatches)
        scope.launch { try { xtreamClient.fetchSeries(provider, batchSize) { batches.send(it as List<SeriesEntity>) } } finally { batches.close() } }
        scope.launch { for (batch in batches) onBatch(batch) }
    }

    /** Publishes the section's stage into the catalog. */
    suspend fun mergeStaging(providerId: Long, section: String): CatalogMergeStats = publish(
        providerId, section,
        when (section) {
            "LIVE" -> stagingDao.channelStageCount(providerId)
            "MOVIE" -> stagingDao.movieStageCount(providerId)
            else -> stagingDao.seriesStageCount(providerId)
        },
    )

    /** Each folder's row count as its checkpoint, complete when the rows are [hydrated]. */
    suspend fun updateCategoryCounts(providerId: Long, section: String, counts: Map<String, Int>, hydrated: Boolean) =
        checkpointDao.upsertAll(counts.map { (categoryId, rows) -> CatalogCheckpointEntity(providerId, section, categoryId, rows, hydrated) })

    /** A loaded section's categories count as indexed now (CategoryProvisioner's six-hour check). */
    fun markSectionLoaded(providerId: Long, section: String) =
        prefs.edit().putLong("indexCheckedAt:$providerId:$section", System.currentTimeMillis()).apply()

    fun notifySectionLoaded(providerId: Long, section: String) {
        Log.i("NOVA-BOOT", "event=section-loaded provider=$providerId section=$section")
    }

    fun rootCause(error: Throwable): Throwable = app.sync.rootCause(error)

    /** A Stalker portal's live genres and channels (with stalker:// links, resolved when played). */
    private suspend fun syncStalker(provider: ProviderEntity) {
        val pid = provider.id
        val session = stalkerClient.handshake(provider)
        categoryDao.replaceForProviderKind(pid, "LIVE", stalkerClient.fetchGenres(provider, session))
        stagingDao.clearChannels(pid)
        stageChannelPages(pid) { stage -> stalkerClient.fetchChannels(provider, session).chunked(pageSize).forEach { stage(it) } }
        // The live publication with its statistics (PublicationMergeStats.kt).
        publicationMergeStats(true, provider, LiveImportResult(stagingDao.channelStageCount(pid)))
    }

    /**
     * The merger of a section's stage (publicationMergeStats): [forPublication], its merge is the
     * section's publication ([publish]); otherwise the stage is merged by CatalogSync alone.
     */
    fun catalogMerger(providerId: Long, section: String, forPublication: Boolean) = SectionMerger(forPublication)

    inner class SectionMerger(private val forPublication: Boolean) {
        suspend fun mergeLive(providerId: Long, section: String): CatalogMergeStats {
            val staged = stagingDao.channelStageCount(providerId)
            return if (forPublication) {
                publish(providerId, section, staged)
            } else {
                CatalogSync(
                    stagingDao, lock, SyncTransactor(db), SyncPhaseCheckpoint(), SyncResultStore(),
                    SyncEventLog(providerId, section), SyncConfig(providerId, section),
                ).syncCatalog(providerId, section, expectedCount = staged, isFull = true)
            }
        }
    }

    /**
     * A section's merge published (publicationMergeStats): its categories count as indexed now, and
     * the publication is logged with the revision committed before it ([revision]) and its [stats].
     */
    fun publishSection(providerId: Long, section: String, categoryId: String?, stats: CatalogMergeStats, revision: Long?) {
        markSectionLoaded(providerId, section)
        Log.i(
            "QUAVEZO-CACHE",
            "event=section-published provider=$providerId section=$section category=${categoryId ?: "__SECTION__"} " +
                "previousRevision=${revision ?: 0L} inserted=${stats.inserted} updated=${stats.updated} deleted=${stats.deleted}",
        )
    }

    /**
     * A section whose rows were written in place (no stage) recorded as published over the rows the
     * catalog holds (publicationMergeStats' unstaged path).
     */
    suspend fun rebuildSection(providerId: Long, section: String) {
        catalogPublisher.publishSection(providerId, section, { true }, null) { CatalogMergeStats(0, 0, 0) }
    }

    /** Downloads M3U playlists (ProviderSyncCoroutine reads it too). */
    val m3uDownload = M3uDownload(playlistClient)

    /**
     * An M3U playlist's entries as live channels and its groups as live categories, published as a whole.
     * A [light] refresh asks the server whether the playlist changed since the last download under the
     * same [hiddenIds] (M3uDownload's snapshot); unchanged (304), the catalog stays as published.
     */
    private suspend fun syncM3u(provider: ProviderEntity, hiddenIds: Set<String>? = null, light: Boolean = false): CatalogMergeStats {
        val pid = provider.id
        val staged = HashSet<String>()
        val groups = LinkedHashSet<String>()
        val hidden = hiddenIds ?: hiddenCategoryIds(pid, "LIVE")
        var notModified = false
        stagingDao.clearChannels(pid)
        // The parsed pages are staged while the playlist is read.
        stageChannelPages(pid) { stage ->
            val store: suspend (List<ChannelEntity>, List<RemoteCategory>) -> Unit = { channels, categories ->
                channels.mapTo(staged) { it.remoteId }
                categories.mapTo(groups) { it.remoteId }
                stage(channels)
            }
            if (provider.kind == "M3U_LOCAL") {
                loadLocalM3u(provider, { ids -> ids.filter { it in staged } }, store)
            } else {
                // The list's URL under the relay gate (DeferredAction mode 4): through the relay
                // while a VPN session is open, the direct URL otherwise; a connecting VPN makes the download wait.
                @Suppress("UNCHECKED_CAST")
                val url = RelayManager.connectionState.runExclusive(false, DeferredAction(pid, provider.remoteConfigId, provider.baseUrl) as () -> String)
                notModified = m3uDownload.download(url, pid, { ids -> ids.filter { it in staged } }, store, hidden, light) == LoadResult.NotModified
            }
        }
        if (notModified) return CatalogMergeStats(0, 0, 0)
        categoryDao.replaceForProviderKind(
            pid, "LIVE", groups.map { CategoryEntity(providerId = pid, kind = "LIVE", remoteId = it, name = it.removePrefix("g:")) },
        )
        return publish(pid, "LIVE", stagingDao.channelStageCount(pid))
    }

    /**
     * The channel pages [produce] hands on are drained into the stage by syncStagedChannelsJob while it
     * produces them; each staged page updates the section's checkpoint.
     */
    private suspend fun stageChannelPages(providerId: Long, produce: suspend (suspend (List<ChannelEntity>) -> Unit) -> Unit) =
        kotlinx.coroutines.coroutineScope {
            val pages = Channel<List<ChannelEntity>>(Channel.BUFFERED)
            val drain = launch {
                syncStagedChannelsJob(
                    pages, this@ProviderRepository, providerId, AtomicInteger(0), Mutex(), { recordSyncStage(providerId, "LIVE", null) },
                    "LIVE", AtomicInteger(0), emptyList(), AtomicInteger(0), AtomicInteger(0),
                )
            }
            try {
                produce { pages.send(it) }
            } finally {
                pages.close()
            }
            drain.join()
        }

    /** Stages a page of channels; the rows staged. */
    suspend fun upsertStagedChannels(providerId: Long, channels: List<ChannelEntity>): Int {
        stagingDao.putChannels(channels.map { it.toStage() })
        return channels.size
    }

    /** Stages a page of movies; the rows staged. */
    suspend fun upsertStagedMovies(providerId: Long, movies: List<MovieEntity>): Int {
        stagingDao.putMovies(movies.map { it.toStage() })
        return movies.size
    }

    /** Stages a page of series; the rows staged. */
    suspend fun upsertStagedSeries(providerId: Long, series: List<SeriesEntity>): Int {
        stagingDao.putSeries(series.map { it.toStage() })
        return series.size
    }

    /**
     * A movie or series section's pages fetched into a bounded channel and staged by its consumer while
     * they download (ProviderFetchJob); only items of the section's [folders] are kept.
     */
    private suspend fun fetchSectionPages(provider: ProviderEntity, section: String, folders: List<CategoryEntity>) =
        kotlinx.coroutines.coroutineScope {
            ProviderFetchJob(
                2, this@ProviderRepository, provider, pageSize, provider.id, AtomicInteger(0), Mutex(),
                { recordSyncStage(provider.id, section, null) }, section, AtomicInteger(0), folders, AtomicInteger(0),
                AtomicInteger(0), folders.mapTo(HashSet()) { it.remoteId },
            ).run(this, section == "SERIES")
        }

    /** Writes a page of channels straight into the catalog; the rows written. */
    suspend fun upsertChannels(providerId: Long, channels: List<ChannelEntity>): Int {
        channelDao.upsertAll(channels)
        return channels.size
    }

    /** Merges the section's stage into the catalog and records the publication. */
    private suspend fun publish(providerId: Long, section: String, staged: Int): CatalogMergeStats = try {
        // The section publication (SourceLoadAction -> CategorySyncMerge): the
        // section's fetched categories stored, the stage merged, its categories' counts recorded. Not
        // forced: the full provider sync it would start needs the provider lock this sync holds.
        SourceLoadAction(this, providerId, section, null, false, false).invoke {
            CatalogSync(
                stagingDao, lock, SyncTransactor(db), SyncPhaseCheckpoint(), SyncResultStore(),
                SyncEventLog(providerId, section), SyncConfig(providerId, section),
            ).syncCatalog(providerId, section, expectedCount = staged, isFull = true)
        } as CatalogMergeStats
    } finally {
        inFlight.remove(cacheKey(providerId, section))
    }

    /** The categories a running sync fetched per section ([cacheKey]), stored when the section is published. */
    val inFlight = ConcurrentHashMap<String, List<CategoryEntity>>()

    /**
     * Marks a section (or one category of it, [categoryId] not null) as loading: its checkpoint holds
     * the rows staged so far and stays incomplete until the section is published (CatalogPublisher
     * writes the complete one). The staging writers call it around each staged page.
     */
    suspend fun recordSyncStage(providerId: Long, kind: String, categoryId: String?) {
        val staged = when (kind) {
            "MOVIE" -> stagingDao.movieStageCount(providerId)
            "SERIES" -> stagingDao.seriesStageCount(providerId)
            else -> stagingDao.channelStageCount(providerId)
        }
        checkpointDao.upsert(
            CatalogCheckpointEntity(providerId, kind, categoryId ?: CatalogCheckpointEntity.FULL_SECTION, staged, false),
        )
    }

    // ---- Light refresh and full audit (app.audit.CatalogRefresher, FullAuditController, LightRefreshJob) ----

    /** Runs light refreshes and audits outside their callers' scopes (their Deferreds can be cancelled). */
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The providers table as CatalogRefresher reads it (`entities.all()`). */
    val entities: ProviderDao get() = providerDao

    /** When each provider's full (audit) and light refreshes last finished. */
    val coverage = CoverageStore(context.getSharedPreferences("refresh-coverage-v60", Context.MODE_PRIVATE))

    /** Round-robin cursors and the pending folder of the light refresh. */
    val cursorPrefs = context.getSharedPreferences("light-refresh-cursor-v60", Context.MODE_PRIVATE)

    /** Key (pendingKeyFor) of the folder whose light refresh started and has not finished. */
    @Volatile
    var pendingKey: String? = null

    /** Whether the device has a network with internet, so that refreshes can run. */
    val capability = NetworkCapability(context)

    /** True while the provider's account is restricted (expired, disabled, banned or inactive). */
    fun isRestricted(provider: ProviderEntity): Boolean = isAccountExpired(provider)

    /** A light refresh only follows a catalog whose live section was published completely within a day. */
    suspend fun isCatalogFresh(providerId: Long): Boolean = isSectionFresh(providerId, "LIVE", 86400000L)

    /** Starts a light refresh of one provider (LightRefreshJob). */
    fun startLightRefresh(providerId: Long, trigger: String): Deferred<LightRefreshResult> =
        refreshScope.async { LightRefreshJob(this@ProviderRepository, providerId, trigger)() }

    /** Remote ids of the provider's hidden categories of one kind. */
    suspend fun hiddenCategoryIds(providerId: Long, kind: String): Set<String> {
        val prefix = HiddenCategoryCache.buildKey(providerId, kind, "")
        return hiddenCategoryCache.hiddenKeys.first().filter { it.startsWith(prefix) }.map { it.removePrefix(prefix) }.toSet()
    }

    /** The folder of [kind] left pending by an earlier light refresh, if any. */
    fun pendingCategory(providerId: Long, kind: String): String? = cursorPrefs.getString("pending:$providerId:$kind", null)

    /** The catalog's row counts after a refresh (logged). */
    suspend fun refreshCounts(provider: ProviderEntity): Int {
        val rows = listOf("LIVE", "MOVIE", "SERIES").sumOf { countSectionRows(provider.id, it) }
        Log.i("QUAVEZO-REFRESH", "event=counts provider=${provider.id} rows=$rows")
        return rows
    }

    /** Light refresh of an M3U playlist: the playlist is read again (syncM3u); the changed rows. */
    suspend fun importCategories(provider: ProviderEntity, hiddenIds: Set<String>, light: Boolean, onDone: (Int) -> Unit): Int {
        val changed = syncM3u(provider, hiddenIds, light).totalChanges
        onDone(changed)
        return changed
    }

    /**
     * Reads an Xtream provider's categories of every section again (CategoryProvisioner: a section
     * indexed less than six hours ago keeps its rows); false when it is gone or its account is not usable.
     */
    suspend fun syncCategories(providerId: Long): Boolean {
        val provider = providerDao.byId(providerId) ?: return false
        if (!xtreamClient.isProviderUsable(provider)) return false
        for (section in listOf("LIVE", "MOVIE", "SERIES")) {
            CategoryProvisioner(this, providerId, section, "$providerId:$section").invoke()
        }
        return true
    }

    /** The repository's own settings (section index times, category readiness). */
    val prefs: android.content.SharedPreferences = context.getSharedPreferences("provider-repository", Context.MODE_PRIVATE)

    /** When the section's categories were last read from the provider (CategoryProvisioner), 0 if never. */
    fun indexCheckedAt(providerId: Long, section: String): Long = prefs.getLong("indexCheckedAt:$providerId:$section", 0L)

    /** Held while a section's categories are rewritten. */
    val indexMutex = Mutex()

    fun lockFor(providerId: Long): Mutex = providerMutex(providerId)

    /** Before a section's categories are written: the provider must still exist. */
    suspend fun prepareProvider(provider: ProviderEntity) = prepareProvider(provider.id, false)

    /** A category list without repeated remote ids (the first of each kept). */
    fun dedupeCategories(categories: List<CategoryEntity>): List<CategoryEntity> = categories.distinctBy { it.remoteId }

    /** Hidden playlists take no part in catalog work. */
    val providerVisibility = ProviderVisibility(hiddenStore)

    class ProviderVisibility(private val store: HiddenPlaylistStore) {
        suspend fun isHidden(provider: ProviderEntity): Boolean = store.loadHidden(provider)
    }

    /** Before a folder refresh: the provider must exist and, when [checkAccount], its account must be usable. */
    suspend fun prepareProvider(providerId: Long, checkAccount: Boolean) {
        val provider = providerDao.byId(providerId) ?: throw IllegalArgumentException("Unknown provider $providerId")
        if (checkAccount && !xtreamClient.isProviderUsable(provider)) {
            throw AccountPausedException("Playlist account ${xtreamClient.accountStates.statusFor(provider) ?: "restricted"}; catalog downloads paused")
        }
    }

    /**
     * Light refresh of one folder: its section is synced again (syncXtreamSection); the folder stays
     * pending until that finishes. Returns the changed rows.
     */
    suspend fun refreshFolder(provider: ProviderEntity, kind: String, categoryId: String): Int {
        pendingKey = pendingKeyFor(provider.id, kind, categoryId)
        cursorPrefs.edit().putString("pending:${provider.id}:$kind", categoryId).apply()
        val changed = providerMutex(provider.id).withLock {
            if (kind == "LIVE" && provider.kind == "XTREAM") refreshLiveFolder(provider, categoryId) else syncXtreamSection(provider, kind)
        }.totalChanges
        cursorPrefs.edit().remove("pending:${provider.id}:$kind").apply()
        pendingKey = null
        return changed
    }

    /** One live folder's channels fetched again and merged into it (ChannelCategoryMerger). */
    private suspend fun refreshLiveFolder(provider: ProviderEntity, categoryId: String): CatalogMergeStats {
        val items = XtreamCatalogFetcher(xtreamClient, provider, xtreamClient).fetchLiveStreams()
            .filter { categoryId in it.categoryIds || it.channel.categoryId == categoryId }
        // Merged and published as the folder's section (ProviderSyncAction kind 3): a changed membership
        // records the publication even when no row changed.
        return ProviderSyncAction(this, provider, categoryId, kotlin.jvm.internal.Ref.BooleanRef(), items.map { it.channel.remoteId }, items, 3).invoke() as CatalogMergeStats
    }

    /** The provider's stored channels among [remoteIds], by remote id. */
    suspend fun loadRemoteChannelMap(providerId: Long, remoteIds: List<String>): Map<String, ChannelEntity> =
        remoteIds.chunked(900).flatMap { channelDao.byRemoteIds(providerId, it) }.associateBy { it.remoteId }

    /**
     * Full sync (syncProvider) of each provider: hidden ones are skipped, a paused account counts as
     * restricted, other failures as failed. Coverage is saved for each synced or restricted provider.
     */
    fun launchAudit(ids: List<Long>): Deferred<AuditResult> = refreshScope.async {
        val startedAt = System.currentTimeMillis()
        var succeeded = 0; var failed = 0; var restricted = 0; var skipped = 0
        for (id in ids) {
            val provider = providerDao.byId(id)
            if (provider == null || hiddenStore.loadHidden(provider)) { skipped++; continue }
            try {
                syncProvider(id)
                coverage.saveCoverage(provider, false, System.currentTimeMillis()); succeeded++
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: AccountPausedException) {
                coverage.saveCoverage(provider, true, System.currentTimeMillis()); restricted++
            } catch (e: Exception) {
                Log.w("QUAVEZO-REFRESH", "event=audit-failed provider=$id type=${e.javaClass.simpleName}")
                failed++
            }
        }
        AuditResult(succeeded, failed, restricted, skipped, System.currentTimeMillis() - startedAt)
    }

    // ---- Playlist manager (com.quavezo.player.feature.playlist.PlaylistManagerViewModel) ----

    /** Progress of the playlist manager's "refresh all" (inactive with an empty stage until one starts). */
    @JvmField
    val refreshProgress = MutableStateFlow(RefreshProgress(0, 1 or 32 or 128))

    /** Guards [refreshJob]: one "refresh all" runs at a time. */
    @JvmField
    val refreshLock = Any()

    @JvmField
    var refreshJob: kotlinx.coroutines.Job? = null

    /** The manual refresh's state (runManualRefresh), published as [refreshProgress]. */
    val refreshState = RefreshStateHolder(refreshProgress)

    /** "id:SECTION" of the section a screen shows now (the page a folder screen observes), or null. */
    val foregroundSectionKey: String?
        get() = pageStateStore.states.value.values.firstOrNull()?.let { "${it.providerId}:${it.kind}" }

    /** Sections a manual refresh is syncing now. */
    val manualRefreshProtectedSections: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Running section syncs by [sectionKey]. */
    val sectionJobs = ConcurrentHashMap<String, Deferred<Int>>()

    /** Keys of the sections whose job runs (refreshSection adds, SectionFinishedHandler drops). */
    @JvmField
    val runningSectionKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    fun sectionKey(providerId: Long, section: String): String = "$providerId:${section.uppercase()}"

    /** The folder last opened in the section, if one was recorded. */
    fun lastCategoryId(providerId: Long, section: String): String? = prefs.getString("lastCategoryId:$providerId:$section", null)

    /** Categories of the section whose rows are complete (their checkpoint says so). */
    suspend fun loadedCategoryIds(providerId: Long, section: String): Set<String> =
        categoryDao.forProviderKind(providerId, section).map { it.remoteId }
            .filter { checkpointDao.get(providerId, section, it)?.complete == true }.toSet()

    /**
     * One folder of the section fetched again (SectionRefresher); its rows. A section sync that finished
     * after this request was made stands for it.
     */
    fun refreshCategory(providerId: Long, section: String, categoryId: String): Deferred<Int> {
        val requestedAt = System.nanoTime()
        val key = folderSyncKey(providerId, section, categoryId)
        // A refresh of the same folder still running is joined instead of started twice.
        synchronized(refreshJobs) {
            refreshJobs[key]?.takeIf { it.isActive }?.let { return it }
            return refreshScope.async {
                SectionRefresher(this@ProviderRepository, providerId, section, categoryId, requestedAt, key, "ACTIVE_FOLDER").invoke()
            }.also { job ->
                refreshJobs[key] = job
                @Suppress("UNCHECKED_CAST")
                job.invokeOnCompletion(SyncCleanupCallback(this, key, job, 1) as (Throwable?) -> Unit)
            }
        }
    }

    // ---- One folder fetched again (SectionRefresher) ----

    /** Categories of the section a folder refresh leaves alone: the hidden ones. */
    suspend fun loadProviderState(providerId: Long, section: String): Set<String> = hiddenCategoryIds(providerId, section)

    /** When each section (by renameKey) was last synced as a whole, in System.nanoTime. */
    val checkedAtNanos = ConcurrentHashMap<String, Long>()

    /** Sections (by renameKey) whose last bootstrap download failed. */
    val staleCategories: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** When each folder was last synced (CategorySyncJob's freshness). */
    val lastRefreshed: MutableMap<String, Long> get() = categorySyncedAt

    /** The folder's rows as stored now. */
    suspend fun resumePosition(providerId: Long, section: String, categoryId: String): Int = syncCategory(providerId, section, categoryId)

    /** A live folder's channels fetched again and merged; its rows. */
    suspend fun refreshLive(provider: ProviderEntity, categoryId: String): Int {
        refreshLiveFolder(provider, categoryId)
        return channelDao.countForCategory(provider.id, categoryId)
    }

    /** A section's catalog merge, whose cleanupLiveLinks empties the section's stage (cleanupLiveLinksFor). */
    fun catalogFor(providerId: Long, section: String): CatalogSync = createStaging(providerId, section, "")

    /** The merge of one folder of a section; its stage is emptied first (cleanupLiveLinks). */
    fun createStaging(providerId: Long, section: String, categoryId: String): CatalogSync = CatalogSync(
        stagingDao, lock, SyncTransactor(db), SyncPhaseCheckpoint(), SyncResultStore(),
        SyncEventLog(providerId, section), SyncConfig(providerId, section),
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun storeMoviePage(providerId: Long, section: String, categoryId: String, page: List<*>) {
        lock.withLock { stagingDao.putMovies((page as List<MovieEntity>).map { it.toStage() }) }
        recordSyncStage(providerId, "MOVIE", categoryId)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun storeSeriesPage(providerId: Long, section: String, categoryId: String, page: List<*>) {
        lock.withLock { stagingDao.putSeries((page as List<SeriesEntity>).map { it.toStage() }) }
        recordSyncStage(providerId, "SERIES", categoryId)
    }

    /** The folder's stage merged into it: rows gone from the folder are removed. */
    suspend fun finalizeCategoryRefresh(providerId: Long, section: String, categoryId: String) {
        val staged = if (section == "MOVIE") stagingDao.movieStageCount(providerId) else stagingDao.seriesStageCount(providerId)
        createStaging(providerId, section, categoryId).syncCatalog(providerId, section, categoryId, staged, isFull = true)
    }

    /** The folder's row count as its checkpoint. */
    suspend fun saveCategoryCount(providerId: Long, section: String, categoryId: String, rows: Int, complete: Boolean) =
        checkpointDao.upsert(CatalogCheckpointEntity(providerId, section, categoryId, rows, complete))

    /**
     * One section synced again (an Xtream section through CachedSectionSyncJob, the live channels of an M3U or
     * Stalker playlist); its rows. A request while the section's job runs joins that job; a manual one marks it
     * MANUAL and gives its requests priority (ShutdownOrCoalesceJob kind 0).
     */
    fun refreshSection(providerId: Long, section: String, manual: Boolean): Deferred<Int> {
        val key = sectionKey(providerId, section)
        val trigger = if (manual) "MANUAL" else "AUTOMATIC"
        synchronized(runningSectionKeys) {
            val running = sectionJobs[key]
            if (running != null && running.isActive && runningSectionKeys.contains(key)) {
                if (manual) ShutdownOrCoalesceJob(this, key, providerId, section, trigger).invoke()
                return running
            }
            runningSectionKeys.add(key)
            sectionTriggers[key] = trigger
            // A manual section's requests run with priority while it loads.
            val loading = app.sync2.ActiveStateHolder(manual)
            loadingStates[key] = loading
            return refreshScope.async(loading) {
                val kind = providerDao.byId(providerId)?.kind
                when {
                    kind == "XTREAM" -> app.playlist.CachedSectionSyncJob(manual, this@ProviderRepository, providerId, section, key, trigger) { _, _ -> }.invoke(this)
                    section == "LIVE" -> syncProvider(providerId)
                    else -> 0
                }
            }.also { job ->
                sectionJobs[key] = job
                val syncKey = cacheKey(providerId, section)
                synchronized(syncJobs) { syncJobs[syncKey] = job }
                job.invokeOnCompletion(SyncCleanupCallback(this, syncKey, job, 0) as (Throwable?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                job.invokeOnCompletion(SectionFinishedHandler(this, key, loading, providerId, section) as (Throwable?) -> Unit)
            }
        }
    }

    /** The priority element of each loading section, and its key (SectionFinishedHandler drops both when it ends). */
    @JvmField
    val loadingStates = ConcurrentHashMap<String, app.sync2.ActiveStateHolder>()

    @JvmField
    val loadingJobs: MutableSet<String> = runningSectionKeys

    suspend fun finishProviderCatalog(provider: ProviderEntity) = finishCatalog(provider, false)

    // ---- One folder on demand (CategorySyncJob) ----

    /** Running section syncs that a folder sync waits for instead of starting its own. */
    val inFlightSyncs = HashMap<String, Deferred<Int>>()

    /** The running section syncs by [cacheKey] (refreshSection registers them, SyncCleanupCallback kind 0 drops them). */
    @JvmField
    val syncJobs: HashMap<String, Deferred<Int>> = inFlightSyncs

    /** Running folder refreshes by [folderSyncKey] (refreshCategory; SyncCleanupCallback kind 1 drops them). */
    @JvmField
    val refreshJobs = HashMap<String, Deferred<Int>>()

    @JvmField
    val loadJobs: MutableMap<String, Deferred<Int>> = sectionJobs

    /** When each folder (by its sync key) was last synced, in elapsed-realtime milliseconds. */
    val categorySyncedAt = ConcurrentHashMap<String, Long>()

    /** Folders synced with rows. */
    val preparedCategoryKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** A folder is fresh when it, or its whole section, was synced after [staleBeforeMillis] (elapsed realtime). */
    suspend fun isCategoryFresh(providerId: Long, section: String, categoryId: String, staleBeforeMillis: Long): Boolean {
        val syncedAt = categorySyncedAt[folderSyncKey(providerId, section, categoryId)]
        if (syncedAt != null && syncedAt >= staleBeforeMillis) return true
        return isSectionFresh(providerId, section, android.os.SystemClock.elapsedRealtime() - staleBeforeMillis)
    }

    fun folderSyncKey(providerId: Long, section: String, categoryId: String): String = "$providerId:$section:$categoryId"

    /** An M3U playlist read again; the folder's live channels. */
    suspend fun loadM3uLive(providerId: Long, categoryId: String): Int {
        syncProvider(providerId)
        return channelDao.countForCategory(providerId, categoryId)
    }

    /** The folder's rows as stored now. */
    suspend fun syncCategory(providerId: Long, section: String, categoryId: String): Int = when (section) {
        "LIVE", "REPLAY" -> channelDao.countForCategory(providerId, categoryId)
        "MOVIE" -> movieDao.countForCategory(providerId, categoryId)
        else -> seriesDao.countForCategory(providerId, categoryId)
    }

    fun startSync(providerId: Long, section: String, force: Boolean): Deferred<Int> = refreshSection(providerId, section, force)

    fun startActiveFolderSync(providerId: Long, section: String, categoryId: String, reason: String): Deferred<Int> {
        // The folder in front: a turbo sync reads the most recent ones first (CategoryRecencyComparator).
        prefs.edit().putLong("lastForegroundCategoryAt:$providerId:$section:$categoryId", System.currentTimeMillis()).apply()
        return refreshCategory(providerId, section, categoryId)
    }

    suspend fun awaitSyncRows(job: Deferred<Int>): Int = job.await()

    /** The provider's catalog checked now (coverage). */
    fun markCacheSyncComplete(provider: ProviderEntity) = coverage.saveCoverage(provider, false, System.currentTimeMillis())

    /** Every provider, as the playlist manager lists them (newest first). */
    val providersFlow: Flow<List<ProviderEntity>> get() = providerDao.observeAll()

    /** Every provider, as the onboarding and the playlist manager's refresh read them. */
    fun onboardingFlow(): Flow<List<ProviderEntity>> = providerDao.observeAll()

    suspend fun byId(id: Long): ProviderEntity? = providerDao.byId(id)

    /** Provider writes are Room transactions: a read through the DAO sees every finished one. */
    suspend fun ensureReady() = awaitProvidersPersisted()

    suspend fun awaitProvidersPersisted() {
        providerDao.all()
    }

    /** Syncs one provider again (all: every section; otherwise its live section); failures are logged. */
    suspend fun refresh(provider: ProviderEntity, all: Boolean) {
        runCatching { if (all) syncProvider(provider.id) else syncSection(provider.id, "LIVE") }
            .onFailure { Log.w("QUAVEZO-REFRESH", "event=refresh-failed provider=${provider.id} type=${it.javaClass.simpleName}") }
    }

    /** An opened playlist becomes the active provider without the caller waiting for it. */
    fun markOpened(providerId: Long) {
        refreshScope.launch { ProviderPersistJob(this@ProviderRepository, providerId, 1).run() }
    }

    /**
     * Syncs every provider one after another and reports it in [refreshProgress]; a refresh already
     * running is joined instead of started twice.
     */
    suspend fun refreshAll() {
        val job = synchronized(refreshLock) {
            refreshJob?.takeIf { it.isActive } ?: refreshScope.launch {
                runManualRefresh(providerDao.all().map { it.id })
            }.also { started ->
                refreshJob = started
                @Suppress("UNCHECKED_CAST")
                started.invokeOnCompletion(app.parental.ActionLambda(this, started) as (Throwable?) -> Unit)
            }
        }
        job.join()
    }

    /**
     * Adds a playlist typed by hand (name, user, password, server): refused when a field is empty
     * (EMPTY_FIELD) or six playlists are stored (LIMIT_REACHED); a server that is not http(s) is an
     * UNKNOWN_ERROR.
     */
    suspend fun importManual(providerName: String, username: String, password: String, baseUrl: String): ProviderImportOutcome {
        if (providerName.isBlank() || username.isBlank() || password.isBlank() || baseUrl.isBlank()) {
            return ProviderImportOutcome.Failed(SharedPlaylistCode.EMPTY_FIELD.name)
        }
        if (providerDao.countAll() >= 6) return ProviderImportOutcome.Failed(SharedPlaylistCode.LIMIT_REACHED.name)
        return try {
            ProviderImportOutcome.Imported(addProvider(providerName, baseUrl, username, password, null))
        } catch (e: IllegalArgumentException) {
            ProviderImportOutcome.Failed(SharedPlaylistCode.UNKNOWN_ERROR.name)
        }
    }

    // ---- Catalog cooker and foreground refresh (app.audit.CatalogCooker, ForegroundRefreshOwner) ----

    /** True while a folder screen observes a page of the catalog (PageStateStore holds an owner). */
    fun isFolderInForeground(): Boolean = pageStateStore.states.value.isNotEmpty()

    /** True while a light refresh has a folder pending or a manual sync runs, so no second refresh starts. */
    fun isRefreshOwnerActive(): Boolean = pendingKey != null || manualSync.value.running

    /** The folder an earlier light refresh of the provider left pending, refreshed again; null when none is pending. */
    fun resumePreferredFolder(providerId: Long): Deferred<Int>? {
        val kind = listOf("LIVE", "MOVIE", "SERIES").firstOrNull { pendingCategory(providerId, it) != null } ?: return null
        val categoryId = pendingCategory(providerId, kind) ?: return null
        return refreshScope.async { providerDao.byId(providerId)?.let { refreshFolder(it, kind, categoryId) } ?: 0 }
    }

    /** The provider's next catalog job: its pending folder, else its first section not yet ready; null when all are. */
    suspend fun nextCategoryJob(providerId: Long): Deferred<Int>? {
        resumePreferredFolder(providerId)?.let { return it }
        val provider = providerDao.byId(providerId) ?: return null
        val section = sectionsOf(provider).firstOrNull { !isSectionReady(providerId, it) } ?: return null
        return refreshScope.async { if (provider.kind == "XTREAM") syncSection(providerId, section) else syncProvider(providerId) }
    }

    /** One small piece of catalog work for the provider (the WorkManager cook); the rows it wrote. */
    suspend fun cookTinySlice(providerId: Long): Int = nextCategoryJob(providerId)?.await() ?: 0

    /** Ids of the providers whose sync or refresh holds their lock now; cache maintenance keeps their files. */
    fun activeSessionIds(): Set<String> = providerLocks.filterValues { it.isLocked }.keys.map { it.toString() }.toSet()

    // ---- Favourite sources and category repair (FavoriteSourceViewModel, app/sync/CategoryRepairRunner.kt) ----

    /** Shared flows of the providers' categories per kind. */
    val categoryCache = CategoryFlowCache(refreshScope)

    /**
     * Repairs one category of [section]: its folder is fetched again and then marked ready with its
     * row count (ReadinessMarkJob), so later repairs leave it alone; its rows.
     */
    fun setLockedAll(providerId: Long, section: String, categoryId: String): Deferred<Int> = refreshScope.async {
        val provider = providerDao.byId(providerId) ?: throw IllegalArgumentException("Unknown provider $providerId")
        ReadinessMarkJob(this@ProviderRepository, providerId, section, categoryId, provider).run()
    }

    /** Genre and rating coverage of one folder (MOVIE or SERIES) for the filter screen (app.player.ui.loadCategoryMetadata); other kinds give zeros. */
    fun observeCategoryMetadata(providerId: Long, kind: String, categoryId: String): Flow<com.quavezo.player.data.db.FilterCoverage> =
        when (kind.uppercase(java.util.Locale.ROOT)) {
            "MOVIE" -> movieDao.observeFilterCoverage(providerId, categoryId)
            "SERIES" -> seriesDao.observeFilterCoverage(providerId, categoryId)
            else -> kotlinx.coroutines.flow.flowOf(com.quavezo.player.data.db.FilterCoverage())
        }

    /** The folder fetched again (SectionRefresher); its rows when done. */
    fun countAudit(providerId: Long, section: String, categoryId: String): Deferred<Int> = refreshCategory(providerId, section, categoryId)

    suspend fun ensureProvider(provider: ProviderEntity) = prepareProvider(provider)

    /** The folder's count kept as its checkpoint; a complete one makes it ready (isCategoryExcluded). */
    suspend fun markReadiness(providerId: Long, section: String, categoryId: String, rows: Int, complete: Boolean) =
        saveCategoryCount(providerId, section, categoryId, rows, complete)

    fun categoryKey(providerId: Long, section: String, categoryId: String): String = folderSyncKey(providerId, section, categoryId)

    fun finishCategory(providerId: Long, section: String, categoryId: String) {
        Log.i("QUAVEZO-BOOT", "event=category-ready provider=$providerId section=$section categoryId=$categoryId")
    }

    /** The categories per kind as the category repair (XtreamCategoryLoader) reads them. */
    val kindFlows: CategoryDao get() = categoryDao

    /** Categories the repair leaves alone: the provider's hidden ones of [kind]. */
    suspend fun ignoredRemoteIds(providerId: Long, kind: String): Set<String> = hiddenCategoryIds(providerId, kind)

    /** A category needs no repair when its section, or the category itself, has a complete catalog checkpoint. */
    suspend fun isCategoryExcluded(providerId: Long, kind: String, categoryId: String): Boolean =
        checkpointDao.get(providerId, kind, CatalogCheckpointEntity.FULL_SECTION)?.complete == true ||
            checkpointDao.get(providerId, kind, categoryId)?.complete == true

    // ---- Bootstrap (app.sync3.BootstrapCoordinator) ----

    /** Which providers take part in the bootstrap: the active ones. */
    val activation = ProviderActivation()

    class ProviderActivation {
        fun isActive(provider: ProviderEntity): Boolean = provider.active
    }

    /** True while an idle bootstrap slice runs. */
    @Volatile
    private var bootstrapActive = false

    fun setBootstrapActive(active: Boolean) {
        bootstrapActive = active
    }

    fun isBootstrapActive(): Boolean = bootstrapActive

    /** Inactive providers take no part in the bootstrap. */
    fun skipsBootstrap(provider: ProviderEntity): Boolean = !provider.active

    /** An idle slice may work on an active provider whose account is usable. */
    fun canBootstrap(provider: ProviderEntity): Boolean = provider.active && !isRestricted(provider)

    /** Starts the provider's bootstrap row (its budget start is kept once set). */
    suspend fun beginBootstrap(providerId: Long, reopen: Boolean) {
        val now = System.currentTimeMillis()
        if (reopen) bootstrapDao.reopenForIndexVersion(providerId, 6, now)
        bootstrapDao.markStarted(providerId, now, now)
    }

    private fun sectionsOf(provider: ProviderEntity): List<String> =
        if (provider.kind == "XTREAM") listOf("LIVE", "MOVIE", "SERIES") else listOf("LIVE")

    /**
     * Downloads the provider's catalog, section by section (LIVE, MOVIE, SERIES for Xtream, the
     * live channels of other kinds); a section that fails is named in the summary and the others
     * go on. An Xtream account that is not usable throws before any download. Null for an unknown
     * provider.
     */
    suspend fun fetchCatalog(
        providerId: Long,
        catalogStartIndex: Int,
        maxCatalogItems: Int,
        onSectionComplete: (String, Int) -> Unit,
        onProgress: (Int, Int) -> Unit,
        batchSize: Int = pageSize,
        bufferBatches: Int = 2,
        turboProgress: (suspend (SyncProgress) -> Unit)? = null,
    ): CatalogFetchSummary? {
        val provider = providerDao.byId(providerId) ?: return null
        if (provider.kind == "XTREAM" && !xtreamClient.isProviderUsable(provider)) {
            val reason = xtreamClient.accountStates.statusFor(provider) ?: "restricted"
            throw AccountPausedException("Playlist account $reason; catalog downloads paused")
        }
        val sections = sectionsOf(provider)
        val failed = LinkedHashSet<String>()
        var requests = 0
        // Counters shared by the turbo jobs of the sections: completed sections and folders, all folders.
        val completedSections = AtomicInteger(0)
        val completedFolders = AtomicInteger(0)
        val totalFolders = AtomicInteger(0)
        val progressLock = Mutex()
        val buffer = Semaphore(1)
        for ((index, section) in sections.withIndex()) {
            try {
                if (provider.kind == "XTREAM") {
                    // A section already published is reused; otherwise it is loaded in batches under the provider's lock.
                    val folders = ArrayList(loadSectionFolders(provider, section))
                    totalFolders.addAndGet(folders.size)
                    val job = TurboSectionSyncJob(
                        this, provider, providerId, section, folders, completedFolders, completedSections, progressLock, buffer,
                        { progress -> onProgress(progress.completedSections, progress.totalSections); turboProgress?.invoke(progress) },
                        AtomicInteger(0), sections, totalFolders, refreshScope, AtomicInteger(0), batchSize, bufferBatches,
                    )
                    requests += 2
                    if (!LockedBlockRunner(this, providerId, sectionKey(providerId, section), job)()) {
                        staleCategories.add(renameKey(providerId, section))
                        failed.add(section)
                        continue
                    }
                } else {
                    syncProvider(providerId)
                    requests += 1
                    onProgress(index + 1, sections.size)
                }
                onSectionComplete(section, countSectionRows(providerId, section))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ORBIT-BOOT", "event=section-failed provider=$providerId section=$section rootCause=${e.javaClass.simpleName}")
                failed.add(section)
            }
        }
        if (provider.kind == "XTREAM" && "LIVE" !in failed) importGuide(providerId)
        val folders = categoryDao.countForProvider(providerId)
        return CatalogFetchSummary(requests, folders, folders, failed, markIndexed(providerId))
    }

    /** Rows of every section of the provider, each section counted under the provider's lock (SectionCountLoader). */
    suspend fun markIndexed(providerId: Long): Int {
        val provider = providerDao.byId(providerId) ?: return 0
        return sectionsOf(provider).sumOf { section -> SectionCountLoader(this, providerId, { countSectionRows(providerId, section) }, false)() }
    }

    /** A section count read in the caller's context. */
    suspend fun loadSectionCount(providerId: Long, count: suspend () -> Int): Int = count()

    /** A section count read on the shared IO dispatcher. */
    suspend fun loadSectionCountShared(providerId: Long, count: suspend () -> Int): Int = withContext(Dispatchers.IO) { count() }

    suspend fun indexedCount(providerId: Long): Int = markIndexed(providerId)

    suspend fun indexedItemCount(providerId: Long): Int = markIndexed(providerId)

    suspend fun totalItemCount(providerId: Long): Int = markIndexed(providerId)

    /** Every section the provider offers has a completed publication. */
    suspend fun isBaselineComplete(providerId: Long): Boolean = isCatalogReady(providerId)

    suspend fun verifyCatalog(providerId: Long): Boolean = isCatalogReady(providerId)

    suspend fun finishCatalog(entity: ProviderEntity, reindexed: Boolean) = markCatalogReady(entity, false)

    /** Marks the bootstrap row catalog-ready, or complete once the metadata is done too. */
    suspend fun markCatalogReady(provider: ProviderEntity, complete: Boolean) {
        val now = System.currentTimeMillis()
        if (complete) bootstrapDao.markCompleted(provider.id, now) else bootstrapDao.markCatalogReady(provider.id, now)
    }

    /** The whole catalog in one go (an idle slice of the bootstrap). */
    suspend fun bootstrapFullCatalog(providerId: Long, pageSize: Int, workers: Int): CatalogFetchSummary =
        fetchCatalog(providerId, 0, Int.MAX_VALUE, { _, _ -> }, { _, _ -> }, pageSize, workers) ?: CatalogFetchSummary(0, 0, 0, emptySet(), 0)

    /** Sections of the provider without a completed publication. */
    suspend fun incompleteFolderCount(providerId: Long): Int {
        val provider = providerDao.byId(providerId) ?: return 0
        return sectionsOf(provider).count { !isSectionReady(providerId, it) }
    }

    /** Syncs the sections not published yet, at most [limit] and until [deadline] (wall-clock); returns their rows. */
    suspend fun resumeFolders(providerId: Long, workers: Int, deadline: Long, limit: Int): Int {
        val provider = providerDao.byId(providerId) ?: return 0
        // An Xtream provider's unfinished movie and series categories go through the category repair.
        if (provider.kind == "XTREAM") return XtreamCategoryLoader(this, providerId, limit, workers, deadline) { _, _ -> }()
        var rows = 0
        for (section in sectionsOf(provider).filter { !isSectionReady(providerId, it) }.take(limit)) {
            if (System.currentTimeMillis() >= deadline) break
            rows += if (provider.kind == "XTREAM") syncSection(providerId, section) else syncProvider(providerId)
        }
        return rows
    }

}
