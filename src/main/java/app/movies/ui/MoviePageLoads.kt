package app.movies.ui

import app.sync.CatalogRepository
import app.sync.PageSnapshot
import app.sync.loadMovies
import app.playlist.ContentSort

/**
 * One page of a movie folder read for PagedLoadCoroutine.loadMoviePage: 12 rows from [offset], the
 * folder's total ("__TOP__"/"__ALL__" count the provider, "__NEW__" the last 24 hours), the committed
 * MOVIE revision and whether the folder's catalog checkpoint is complete (the movie form of
 * app.sync.SeriesCategoryLoad).
 */
suspend fun CatalogRepository.runInDb(providerId: Long, categoryId: String, sort: ContentSort, offset: Int): PageSnapshot {
    val rows = loadMovies(providerId, categoryId, sort, offset, 12)
    val total = when (categoryId) {
        "__ALL__", "__TOP__" -> movieDao.count(providerId)
        "__NEW__" -> movieDao.countNew24hSafe(providerId, System.currentTimeMillis() - 86_400_000L)
        else -> movieDao.countForCategory(providerId, categoryId)
    }
    return PageSnapshot(rows, total, catalogRevision(providerId, "MOVIE"), isCategoryComplete(providerId, "MOVIE", categoryId))
}
