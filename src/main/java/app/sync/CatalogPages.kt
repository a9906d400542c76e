package app.sync

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.playlist.ContentSort
import app.playlist.LockedChannelStore
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.data.db.SeriesGridItem
import kotlinx.coroutines.flow.Flow

/*
 * Pages of the movie and series grids (MoviesViewModel, SeriesListViewModel) on the catalog:
 * the special folders "__TOP__", "__NEW__" (added within the last 24 hours) and "__ALL__", and a
 * real folder in the user's sort, as app/series/PagingSourceFactory chooses the DAO queries.
 */

/** One window (offset, limit) of a movie folder in the given sort. */
suspend fun CatalogRepository.loadMovies(providerId: Long, categoryId: String, sort: ContentSort, offset: Int, limit: Int): List<MovieGridItem> =
    when (categoryId) {
        "__TOP__" -> movieDao.windowTop(providerId, limit, offset)
        "__NEW__" -> movieDao.windowNew24hSafe(providerId, System.currentTimeMillis() - 86400000L, limit, offset)
        "__ALL__" -> movieDao.windowAll(providerId, limit, offset)
        else -> when (sort) {
            ContentSort.RATING -> movieDao.windowForCategoryRating(providerId, categoryId, limit, offset)
            ContentSort.OLDEST -> movieDao.windowForCategoryOldest(providerId, categoryId, limit, offset)
            ContentSort.AZ -> movieDao.windowForCategoryAz(providerId, categoryId, limit, offset)
            ContentSort.ZA -> movieDao.windowForCategoryZa(providerId, categoryId, limit, offset)
            else -> movieDao.windowForCategory(providerId, categoryId, limit, offset)
        }
    }

/**
 * Paging of a movie folder over [loadMovies]; rows of locked folders ([blockedKeys], keys of
 * LockedChannelStore "provider:CAT:MOVIE:folder") are left out.
 */
fun CatalogRepository.moviePagingSource(providerId: Long, categoryId: String, blockedKeys: Set<String>, sort: ContentSort): PagingSource<Int, MovieGridItem> =
    object : PagingSource<Int, MovieGridItem>() {
        override fun getRefreshKey(state: PagingState<Int, MovieGridItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MovieGridItem> {
            val offset = params.key ?: 0
            val rows = loadMovies(providerId, categoryId, sort, offset, params.loadSize)
            val visible = rows.filter { row ->
                row.categoryId == null || LockedChannelStore.channelKey(providerId, "CAT:MOVIE:${row.categoryId}") !in blockedKeys
            }
            return LoadResult.Page(visible, if (offset == 0) null else maxOf(0, offset - params.loadSize), if (rows.size < params.loadSize) null else offset + rows.size)
        }
    }

/** Emits whenever the row count of a movie folder changes (the page's rows may have changed). */
fun CatalogRepository.observeFolderPage(providerId: Long, categoryId: String, page: Int): Flow<Int> =
    movieDao.observeCategoryCount(providerId, categoryId)

/** The Room paging source of a series folder in the given sort. */
fun CatalogRepository.seriesPagingSource(providerId: Long, categoryId: String, sort: ContentSort?): PagingSource<Int, SeriesGridItem> =
    when (categoryId) {
        "__TOP__" -> seriesDao.pagedTop(providerId)
        "__NEW__" -> seriesDao.pagedNew24hSafe(providerId, System.currentTimeMillis() - 86400000L)
        "__ALL__" -> seriesDao.pagedAll(providerId)
        else -> when (sort) {
            ContentSort.RATING -> seriesDao.pagedForCategoryRating(providerId, categoryId)
            ContentSort.OLDEST -> seriesDao.pagedForCategoryOldest(providerId, categoryId)
            ContentSort.AZ -> seriesDao.pagedForCategoryAz(providerId, categoryId)
            ContentSort.ZA -> seriesDao.pagedForCategoryZa(providerId, categoryId)
            else -> seriesDao.pagedForCategory(providerId, categoryId)
        }
    }

/** Paged rows of a series folder, 12 to a page. */
fun CatalogRepository.pagedSeries(providerId: Long, categoryId: String, sort: ContentSort?): Flow<PagingData<SeriesGridItem>> =
    Pager(PagingConfig(12)) { seriesPagingSource(providerId, categoryId, sort) }.flow

/** One window (offset, limit) of a series folder in the given sort. */
suspend fun CatalogRepository.seriesPage(providerId: Long, categoryId: String, sort: ContentSort?, offset: Int, limit: Int): List<SeriesGridItem> {
    val result = seriesPagingSource(providerId, categoryId, sort)
        .load(PagingSource.LoadParams.Append(offset, limit, false))
    return (result as? PagingSource.LoadResult.Page)?.data ?: emptyList()
}
