package app.sync

import app.sync2.LiveStreamItem
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.CategoryDao
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.db.toStage
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/** At most this many rows of one category are read by a turbo sync (SectionDirectoryFetcher). */
const val MAX_SYNC_ITEMS_PER_CATEGORY = 100_000

/** At most this many series pages of one category are read by a turbo sync. */
const val MAX_SERIES_PAGES_PER_CATEGORY = 200

/**
 * The catalog client of one provider's turbo sync (ProviderProbe): built through the relay gate,
 * it serves the category pages SectionDirectoryFetcher asks for ([ProviderEntity.portalClient]) to
 * every coroutine run inside [withClient]. An Xtream category list comes whole in one answer
 * (get_live_streams / get_vod_streams / get_series with category_id): it is read once and its pages
 * are cut from it, the list dropped when its last page was served.
 */
class PortalClient(
    val provider: ProviderEntity,
    private val xtream: XtreamCatalogClient,
) : AbstractCoroutineContextElement(PortalClient) {
    companion object Key : CoroutineContext.Key<PortalClient>

    private val lists = ConcurrentHashMap<String, List<Any?>>()

    suspend fun <T> withClient(block: suspend () -> T): T = withContext(this) { block() }

    /** A page of a live category; stream URLs are built when a channel is played, whatever [includePlayableUrls]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun winnerPlaylistPage(category: String, offset: Int, limit: Int, includePlayableUrls: Boolean): PortalWinnerPage =
        page("LIVE", category, offset, limit)

    suspend fun moviePage(category: String, offset: Int, limit: Int): PortalWinnerPage = page("MOVIE", category, offset, limit)

    /** Series pages are numbered from 1 ([page]), not offsets. */
    suspend fun seriesPage(category: String, offset: Int, limit: Int): PortalWinnerPage =
        page("SERIES", category, (offset - 1) * limit, limit)

    private suspend fun page(section: String, category: String, offset: Int, limit: Int): PortalWinnerPage {
        val key = "$section:$category"
        val rows = lists[key] ?: ArrayList<Any?>().also { all ->
            val collect: suspend (List<*>) -> Unit = { all.addAll(it) }
            when (section) {
                "LIVE" -> xtream.fetchLiveStreams(provider, 500, categoryId = category, onPage = collect)
                "MOVIE" -> xtream.fetchVodStreams(provider, 500, categoryId = category, onPage = collect)
                else -> xtream.fetchSeries(provider, 500, categoryId = category, onPage = collect)
            }
            lists[key] = all
        }
        val items = rows.drop(offset).take(limit)
        if (offset + limit > rows.size) lists.remove(key)
        return if (items.isEmpty()) PortalWinnerPage.NotFound else PortalWinnerPage.Found(items.map { PortalVodItem(it!!) })
    }
}

/** Builds the provider's [PortalClient] (RelayManager.connectionState.withGate). */
class ProviderClientFactory(
    private val provider: ProviderEntity,
    private val xtream: XtreamCatalogClient,
) : () -> PortalClient {
    override fun invoke(): PortalClient = PortalClient(provider, xtream)
}

/** The client of the turbo sync this coroutine runs in (PortalClient.withClient). */
suspend fun ProviderEntity.portalClient(): PortalClient =
    coroutineContext[PortalClient]?.takeIf { it.provider.id == id }
        ?: throw IllegalStateException("No catalog client for provider $id")

sealed class PortalWinnerPage {
    object NotFound : PortalWinnerPage()
    class Found(val items: List<PortalVodItem>) : PortalWinnerPage()
}

/** A row of a category page: the channel, movie or series entity read from the provider. */
class PortalVodItem(val entity: Any) {
    fun toCatalogItem(categoryName: String): ProviderCatalogItem = ProviderCatalogItem(entity, categoryName)
}

class ProviderCatalogItem(val entity: Any, val categoryName: String)

/** A category a turbo section sync reads. */
class CatalogCategorySlot(val remoteId: String, val title: String, val count: Int)

/** What the category jobs of a section hand to its single writer. */
sealed class PersistTask {
    /**
     * A category's rows ([failureStatus] set when none could be read): an empty category counts as
     * skipped, a failed one as failed.
     */
    class TurboPage(
        val category: CatalogCategorySlot,
        val items: List<ProviderCatalogItem>,
        val failureStatus: String?,
        val fetchMs: Long,
    ) : PersistTask() {
        val written: Int get() = items.size
        val skipped: Int get() = if (failureStatus == "HTTP_EMPTY") 1 else 0
        val failed: Int get() = if (failureStatus != null && failureStatus != "HTTP_EMPTY") 1 else 0
    }

    object Shutdown : PersistTask()
}

/** The section's stored category of [remoteId]. */
suspend fun CategoryDao.categoryByRemoteId(providerId: Long, section: String, remoteId: String): CategoryEntity? =
    forProviderKind(providerId, section).firstOrNull { it.remoteId == remoteId }

/**
 * Stages a category's rows read by a turbo sync (SectionDirectoryFetcher's writer): live channels
 * with their links to the category (syncChannels), movies and series into their stage tables.
 */
suspend fun ProviderRepository.persistTurboPage(provider: ProviderEntity, section: String, page: PersistTask.TurboPage) {
    val rows = page.items.map { it.entity }
    turboStaged[sectionKey(provider.id, section)]?.add(page.category.remoteId)
    when (section) {
        "LIVE" -> {
            syncChannels(page.category.remoteId, provider, rows.filterIsInstance<ChannelEntity>().map { LiveStreamItem(it, emptySet(), false) })
            recordSyncStage(provider.id, section, null)
        }
        "MOVIE" -> {
            stagingDao.putMovies(rows.filterIsInstance<MovieEntity>().map { it.toStage() })
            recordSyncStage(provider.id, section, null)
        }
        else -> {
            stagingDao.putSeries(rows.filterIsInstance<SeriesEntity>().map { it.toStage() })
            recordSyncStage(provider.id, section, null)
        }
    }
}
