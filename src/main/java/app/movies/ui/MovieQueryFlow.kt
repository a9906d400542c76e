/*
 * Turns a query value into a flow and forwards it to the collector with emitAll: a paged movie
 * grid for a MoviePagingQuery, or the set of watched movie ids for a folder id. The paging branch
 * builds a Pager whose source comes from PagingSourceFactory. That Pager may start at a saved grid
 * index read from the view model's savedState, so coming back to a category reopens the grid at
 * the same position.
 */
package app.movies.ui

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.series.PagingSourceFactory
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.feature.movies.MoviesViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Runs one of four flows chosen by caseIndex (cases 0 and 2 stand in MovieQueryFlowRemoved.kt; case 1 gives
 * MoviesViewModel.pagedMovies, the last case MoviesViewModel.watchedMovieIds). The expected type of value differs per case, and a
 * mismatch fails at the cast.
 */
@Suppress("UNCHECKED_CAST")
class MovieQueryFlow(
    private val caseIndex: Int,
    private val viewModel: MoviesViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            1 -> {
                val request = value as MoviePagingQuery

                val providerId = request.providerId
                val categoryId = request.selected
                val blocked = request.blocked
                val sort = request.sort

                // An empty page stream is emitted when no provider is set, the category id is
                // blank, or the query is blocked; only the blocked case is logged.
                val source =
                    if (providerId == null || categoryId.isBlank() || blocked) {
                        if (blocked) {
                            Log.i(
                                "PLAYER-PARENTAL",
                                "event=folder-query-blocked section=MOVIE categoryId=$categoryId",
                            )
                        }
                        flowOf(PagingData.empty<Any>())
                    } else {
                        // Restore the saved grid position only when returning to the same category with a saved focus
                        val initialIndex =
                            if (
                                (viewModel
                                    .savedState
                                    .get<String>("movie_category") ?: "__NEW__") == categoryId &&
                                    viewModel
                                        .savedState
                                        .get<Long>("movie_focus") != null
                            ) {
                                // The saved index is clamped to at least 0, and a missing index
                                // falls back to 0, e.g. -5 becomes 0 and 40 stays 40.
                                viewModel
                                    .savedState
                                    .get<Int>("movie_grid_index")
                                    ?.coerceAtLeast(0)
                                    ?: 0
                            } else {
                                0
                            }

                        // Page size comes from MoviesViewModel.PAGE_SIZE, and initialKey seeds the
                        // first load, so the grid opens at the restored index instead of the top.
                        Pager(
                            config = PagingConfig(MoviesViewModel.PAGE_SIZE),
                            pagingSourceFactory = PagingSourceFactory(
                                viewModel,
                                providerId,
                                categoryId,
                                sort,
                                2,
                            ) as () -> PagingSource<Int, MovieGridItem>,
                            initialKey = initialIndex,
                        ).flow
                    }

                // Collects the chosen flow into the collector, suspending until that flow
                // completes or is cancelled.
                collector.emitAll(source)
            }
            else -> {
                // A null folder id yields a single empty set instead of querying the DAO;
                // otherwise each list from watchedIds becomes a set, so duplicate ids collapse.
                val folderId = value as Long?

                collector.emitAll(
                    folderId?.let { viewModel.history.watchHistoryDao.watchedIds(it, "MOVIE").map { ids -> ids.toSet() } } ?: flowOf(emptySet()),
                )
            }
        }
    }
}
