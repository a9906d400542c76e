/*
 * Builds a PageSnapshot for one page of up to 12 series in a category, with the matching total,
 * the catalog revision and whether the category is complete.
 */
package app.sync

import app.playlist.ContentSort

class SeriesCategoryLoad(
    private val repo: CatalogRepository,
    private val providerId: Long,
    private val categoryId: String,
    private val filter: ContentSort,
    private val page: Int
) {
    suspend fun run(): PageSnapshot {
        val rows = repo.loadSeriesWindow(providerId, categoryId, filter, page, 12)
        // The __ALL__ and __TOP__ ids count every series of the provider. The __NEW__ id counts
        // rows from the last 86,400,000 ms (24 hours).
        val total = when (categoryId) {
            "__ALL__", "__TOP__" -> repo.seriesDao.count(providerId)
            "__NEW__" -> repo.seriesDao.countNew24hSafe(providerId, System.currentTimeMillis() - 86_400_000L)
            else -> repo.seriesDao.countForCategory(providerId, categoryId)
        }
        val revision = repo.catalogRevision(providerId, "SERIES")
        val complete = repo.isCategoryComplete(providerId, "SERIES", categoryId)
        return PageSnapshot(rows, total, revision, complete)
    }
}
