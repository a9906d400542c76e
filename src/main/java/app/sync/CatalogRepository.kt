package app.sync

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
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.EpisodeDao
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Read side of the synced catalogs (categories, movies, series, channels, guide) for the screens.
 * Built by the DI container (app/tasks/ServiceProvider.java case 38) with its 15 arguments in order.
 */
class CatalogRepository(
    val providerDao: ProviderDao,
    val channelDao: ChannelDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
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

    suspend fun movieById(id: Long): MovieEntity? = movieDao.byId(id)

    suspend fun item(id: Long): MovieEntity? = movieDao.byId(id)

    suspend fun categoryNames(providerId: Long, kind: String): List<String> =
        categoryDao.forProviderKind(providerId, kind).map { it.name }

    fun folders(providerId: Long, kind: String): Flow<List<CategoryEntity>> =
        categoryDao.observeForProviderKind(providerId, kind)

    /**
     * Whether a complete checkpoint of the section (or of one folder of it) is committed, so its
     * rows can be searched before the whole catalog is ready. A blank folder means the section.
     */
    suspend fun hasCommittedRows(providerId: Long, kind: String, folder: String): Boolean =
        checkpointDao.get(providerId, kind, folder.ifBlank { "__SECTION__" })?.complete == true
}
