package app.repo

import app.metadata.MetadataCoordinator
import app.metadata.MetadataKey
import app.search.refreshMovie
import app.sync.CatalogRepository

/**
 * The focused item's detail fetched from its provider (QuavezoSuspendTask cases 16 and 3, through
 * CatalogRepository.metadataLimiter): [kind] 0 a movie (as its details page refreshes it, refreshMovie), 1 a
 * series. An Xtream provider's detail is merged into the row (MetadataCoordinator.fetchDetail); the row as
 * stored afterwards, or null when it is gone.
 */
class MetadataFetchTask(
    private val catalog: CatalogRepository,
    private val id: Long,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 0) return catalog.refreshMovie(id)
        val series = catalog.seriesDao.byId(id) ?: return null
        val provider = catalog.providerDao.byId(series.providerId) ?: return series
        if (!provider.kind.equals("XTREAM", ignoreCase = true)) return series
        catalog.metadataCoordinator.fetchDetail(
            MetadataKey(series.providerId, "SERIES", series.remoteId, MetadataCoordinator.connectionOf(provider)),
        )
        return catalog.seriesDao.byId(id)
    }
}
