/*
 * Turns a value into a stream sent to a FlowCollector, with caseIndex choosing the stream. Case 0
 * watches a folder's movies in the catalog and drops those ParentalRatingPolicy blocks for the
 * hidden keys. Case 2 watches the folder's items with the latest playback positions and emits a
 * refresh interval. A null folder id gives one fixed value instead. Any other caseIndex returns
 * without emitting.
 */
package app.movies.ui

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingData
import app.series.PagingSourceFactory
import com.quavezo.player.feature.movies.MoviesViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Cases 0 and 2 of MovieQueryFlow (moved out unchanged; see excluded-sources.txt). Runs one of four flows chosen by caseIndex. The expected type of value differs per case, and a
 * mismatch fails at the cast.
 */
class MovieQueryFlowRemoved(
    private val caseIndex: Int,
    private val viewModel: MoviesViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val (folderId, hiddenKeys) =
                    value as Pair<Long?, Set<String>>

                // With no folder id, flowOf(emptyList()) emits a single empty list and completes.
                val source =
                    folderId?.let { id ->
                        viewModel
                            .catalog
                            .observeFolderMovies(id, "MOVIE")
                            .map { movies ->
                                movies.filterNot { movie ->
                                    ParentalRatingPolicy.isBlocked(
                                        rating = movie.rating,
                                        hiddenKeys = hiddenKeys,
                                    )
                                }
                            }
                    } ?: flowOf(emptyList())

                // emitAll forwards each list until the source completes, so this call stays
                // suspended while the catalog flow runs.
                collector.emitAll(source)
            }
            // flatMapLatest drops the positions subscription of an older folder list when a new
            // list arrives, so each interval reflects the newest items.
            2 -> {
                val folderId = value as Long?

                val source =
                    folderId?.let { id ->
                        viewModel
                            .catalog
                            .observeFolderItems(id, "MOVIE")
                            .flatMapLatest { folders ->
                                viewModel.history
                                    .latestPositions(id, "MOVIE")
                                    .map { positions ->
                                        resolveMovieRefreshIntervalMillis(
                                            hasIncompletePlayback = folders.any { folder ->
                                                val key = folder.streamUrl
                                                val position = positions[key]
                                                // Playback counts as incomplete when it has started
                                                // and the duration is unknown (zero or less) or not
                                                // yet reached. For example, 30000 of 90000 ms is
                                                // incomplete, and 90000 of 90000 is not.
                                                position != null &&
                                                    position.positionMs > 0L &&
                                                    (position.durationMs <= 0L || position.positionMs < position.durationMs)
                                            },
                                        )
                                    }
                            }
                    } ?: flowOf(0L)

                collector.emitAll(source)
            }
        }
    }
}
