package app.sync

import app.playlist.ContentSort
import com.quavezo.player.data.db.SeriesGridItem

import app.catalog2.StalkerApi
import app.metadata.MetadataCoordinator
import app.playlist.HiddenCategoryCache
import app.playlist.OrderRepository
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.CatalogCheckpointDao
import com.quavezo.player.data.db.CatalogPublicationDao
import com.quavezo.player.data.db.CategoryDao
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.EpisodeDao
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.MovieSearchItem
import com.quavezo.player.data.db.SeriesSearchItem
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesDao
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.quavezo.player.data.db.CategoryListItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.quavezo.player.data.db.ProviderEntity
import app.db.reminder.QuavezoSuspendTask
import com.quavezo.player.data.db.EpisodeEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Read side of the synced catalogs (categories, movies, series, channels, guide) for the screens.
 * Built by the DI container (app/tasks/ServiceProvider.java case 38) with its 15 arguments in order.
 */
class CatalogRepository(
    val providerDao: ProviderDao,
    val channelDao: ChannelDao,
    @JvmField val movieDao: MovieDao,
    @JvmField val seriesDao: SeriesDao,
    val episodeDao: EpisodeDao,
    val categoryDao: CategoryDao,
    val favoriteDao: FavoriteDao,
    val epgDao: EpgDao,
    val xtreamClient: XtreamCatalogClient,
    val metadataCoordinator: MetadataCoordinator,
    val stalkerClient: StalkerApi,
    val orderRepository: OrderRepository,
    val catalogPublicationDao: CatalogPublicationDao,
    val db: QuavezoDb,
    val checkpointDao: CatalogCheckpointDao,
) {
    /**
     * The provider's categories of one kind (LIVE, MOVIE, SERIES) by name, less the hidden ones
     * (keys of HiddenCategoryCache.buildKey).
     */
    fun observeCategories(providerId: Long, kind: String, hidden: Set<String> = emptySet()): Flow<List<CategoryEntity>> =
        categoryDao.observeForProviderKind(providerId, kind).map { list ->
            if (hidden.isEmpty()) list
            else list.filter { HiddenCategoryCache.buildKey(providerId, kind, it.remoteId) !in hidden }
        }

    /** The committed publication revision of a section; 0 before the first publication. */
    fun observeRevision(providerId: Long, kind: String): Flow<Long> =
        catalogPublicationDao.observeRevision(providerId, kind).map { it ?: 0L }

    suspend fun catalogRevision(providerId: Long, kind: String): Long =
        catalogPublicationDao.committedRevision(providerId, kind) ?: 0L

    /** Whether the catalog checkpoint of [visibleSection] (a category, or "__SECTION__") in [section] is complete. */
    suspend fun isCategoryComplete(providerId: Long, section: String, visibleSection: String): Boolean =
        checkpointDao.get(providerId, section, visibleSection)?.complete == true

    /**
     * One window of a live folder as CachedSetCollector reruns it: its first [limit] channels with the LIVE
     * catalog revision and whether the folder's checkpoint is complete.
     */
    suspend fun loadWindow(providerId: Long, categoryId: String, limit: Int): LivePageSnapshot = LivePageSnapshot(
        catalogRevision(providerId, "LIVE"),
        channelDao.favoriteSourceWindow(providerId, categoryId, limit, 0),
        isCategoryComplete(providerId, "LIVE", categoryId),
    )

    /** One window of a series folder: [pageSize] rows from row [page] (SeriesCategoryLoad passes the row offset). */
    suspend fun loadSeriesWindow(providerId: Long, categoryId: String, sort: ContentSort?, page: Int, pageSize: Int): List<SeriesGridItem> =
        seriesPage(providerId, categoryId, sort, page, pageSize)

    suspend fun movieById(id: Long): MovieEntity? = movieDao.byId(id)

    suspend fun item(id: Long): MovieEntity? = movieDao.byId(id)

    suspend fun categoryNames(providerId: Long, kind: String): List<CategoryListItem> =
        categoryDao.forProviderKind(providerId, kind).map { CategoryListItem(it.providerId, it.remoteId, it.name, it.locked) }

    /** The filter screen's focused item read (FocusCoroutine.kt loadFocusedDetail), off the main thread. */
    val detailRunner = DetailRunner()

    class DetailRunner {
        suspend fun <T> execute(read: suspend () -> T): T = withContext(Dispatchers.IO) { read() }
    }

    /** The focused items' detail fetches (QuavezoSuspendTask cases 3 and 16), two at a time. */
    val metadataLimiter = MetadataLimiter(Semaphore(2))

    class MetadataLimiter(private val permits: Semaphore) {
        suspend fun execute(task: suspend () -> Any?): Any? = permits.withPermit { task() }
    }

    /** The provider's folders of [kind] as they change (the filter screen's folder list, QuavezoSuspendTask case 12). */
    fun categories(providerId: Long, kind: String): Flow<List<CategoryListItem>> =
        categoryDao.observeForProviderKind(providerId, kind).map { rows -> rows.map { CategoryListItem(it.providerId, it.remoteId, it.name, it.locked) } }


    fun folders(providerId: Long, kind: String): Flow<List<CategoryEntity>> =
        categoryDao.observeForProviderKind(providerId, kind)

    /**
     * Whether a complete checkpoint of the section (or of one folder of it) is committed, so its
     * rows can be searched before the whole catalog is ready. A blank folder means the section.
     */
    suspend fun hasCommittedRows(providerId: Long, kind: String, folder: String): Boolean =
        checkpointDao.get(providerId, kind, folder.ifBlank { "__SECTION__" })?.complete == true

    /** The channel DAO under the name the search screen uses (folder search of live channels). */
    val dao: ChannelDao get() = channelDao

    /**
     * Search of a whole section (LIVE, MOVIE, SERIES) by name; any other kind searches all three.
     * The lists of the sections not searched stay empty (mask bits 1 channels, 2 movies, 4 series).
     */
    suspend fun searchAll(providerId: Long, query: String, kind: String): SearchResults {
        val q = query
        return when (kind.uppercase(Locale.ROOT)) {
            "LIVE" -> SearchResults(channelDao.search(providerId, q), null, null, 6)
            "MOVIE" -> SearchResults(null, movieDao.search(providerId, q), null, 5)
            "SERIES" -> SearchResults(null, null, seriesDao.search(providerId, q), 3)
            else -> SearchResults(channelDao.search(providerId, q), movieDao.search(providerId, q), seriesDao.search(providerId, q), 0)
        }
    }

    /** Movies of one folder whose name contains the query, at most limit rows. */
    suspend fun searchMovies(providerId: Long, categoryId: String, query: String, limit: Int): List<MovieSearchItem> =
        movieDao.searchInCategory(providerId, categoryId, query, limit)

    /** Series of one folder whose name contains the query, at most limit rows. */
    suspend fun searchSeries(providerId: Long, categoryId: String, query: String, limit: Int): List<SeriesSearchItem> =
        seriesDao.searchInCategory(providerId, categoryId, query, limit)

    /** The channels of the given playlists for the guide, in the order of the ids. */
    fun guideChannels(providerIds: List<Long>): Flow<List<ChannelEntity>> =
        if (providerIds.isEmpty()) flowOf(emptyList())
        else combine(providerIds.map { channelDao.observeForProvider(it) }) { lists -> lists.flatMap { it } }

    /** A channel's programmes from one hour ago to twelve hours ahead (the guide's window). */
    suspend fun programmesForChannel(channelId: Long): List<EpgEntity> {
        val now = System.currentTimeMillis()
        return epgDao.forChannelInRange(channelId, now - 60 * 60 * 1000L, now + 12 * 60 * 60 * 1000L)
    }

    /** Held while a series' episodes are replaced, so a detail read never sees them half written. */
    val mutex = Mutex()

    /**
     * Fetches an Xtream series' episodes (get_series_info) into the episodes table when none are
     * stored yet, or always with [force]. Episode URLs are base/series/user/pass/id.ext.
     */
    suspend fun refresh(seriesId: Long, force: Boolean) {
        val series = seriesDao.byId(seriesId) ?: return
        if (!force && episodeDao.forSeries(seriesId).isNotEmpty()) return
        val provider = providerDao.byId(series.providerId) ?: return
        if (provider.kind != "XTREAM") return
        // The get_series_info request (kind 8) and its episodes' parse (kind 7).
        val episodes = QuavezoSuspendTask(8, xtreamClient, seriesId, series.remoteId, provider).invoke(null) as List<EpisodeEntity>
        mutex.withLock { episodeDao.replaceForSeries(seriesId, episodes) }
    }

    companion object {
        /**
         * The filter screen's statement over [table] ("movie" or "series"): the rows of one provider
         * in the given folders whose genre contains any of [genres] (ignoring case) and, when
         * [minRating] is above 0, whose rating reaches it; ordered by [dateColumn] newest or oldest
         * first, paged by [limit] and [offset]. With [count] it selects COUNT(*) instead. Every value
         * is a bound parameter; table and column names come from the callers' constants only.
         */
        fun buildFilteredQuery(
            table: String,
            dateColumn: String,
            count: Boolean,
            providerId: Long,
            categoryIds: List<String>,
            genres: Set<String>,
            minRating: Double,
            newestFirst: Boolean,
            limit: Int,
            offset: Int,
        ): SupportSQLiteQuery {
            require(table == "movie" || table == "series") { "unknown table $table" }
            require(dateColumn == "addedAt" || dateColumn == "updatedAt") { "unknown column $dateColumn" }
            val args = ArrayList<Any?>()
            val sql = StringBuilder()
            sql.append(
                if (count) "SELECT COUNT(*) FROM $table"
                else "SELECT id, providerId, remoteId, name, poster, categoryId, year, rating, genre, $dateColumn AS sortTime FROM $table"
            )
            sql.append(" WHERE providerId = ?")
            args.add(providerId)
            sql.append(" AND categoryId IN (").append(categoryIds.joinToString(",") { "?" }).append(")")
            args.addAll(categoryIds)
            if (genres.isNotEmpty()) {
                sql.append(" AND (").append(genres.joinToString(" OR ") { "LOWER(genre) LIKE ?" }).append(")")
                genres.forEach { args.add("%" + it.lowercase(Locale.ROOT) + "%") }
            }
            if (minRating > 0.0) {
                sql.append(" AND rating >= ?")
                args.add(minRating)
            }
            if (!count) {
                sql.append(" ORDER BY $dateColumn IS NULL, $dateColumn ").append(if (newestFirst) "DESC" else "ASC").append(", id ASC")
                sql.append(" LIMIT ? OFFSET ?")
                args.add(limit)
                args.add(offset)
            }
            return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
        }
    }
}
