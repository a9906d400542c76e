/*
 * Builds one movie page snapshot for a category: the loaded movies, a count chosen by category id,
 * the movie catalog revision and whether the category is complete.
 */
package app.sync

import app.playlist.ContentSort

internal suspend fun CatalogRepository.categoryCountStats(
    movieSection: Boolean,
    providerId: Long,
    categoryId: String,
    sort: ContentSort,
    requestedLoad: Int,
    loadSize: Int,
): PageSnapshot {
    val movies = if (movieSection) loadMovies(providerId, categoryId, sort, requestedLoad, loadSize) else emptyList()
    // "__ALL__" and "__TOP__" count every movie of the provider, and "__NEW__" counts those newer
    // than now minus 86,400,000 ms (24 hours). Any other id is counted as a real category, even
    // when movieSection is false.
    val movieCount = when (categoryId) {
        "__ALL__", "__TOP__" -> movieDao.count(providerId)
        "__NEW__" -> movieDao.countNew24hSafe(providerId, System.currentTimeMillis() - 86_400_000L)
        else -> movieDao.countForCategory(providerId, categoryId)
    }
    val movieLast = catalogRevision(providerId, "MOVIE")
    val movieReady = isCategoryComplete(providerId, "MOVIE", categoryId)
    return PageSnapshot(movies, movieCount, movieLast, movieReady)
}
