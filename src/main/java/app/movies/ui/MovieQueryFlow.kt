package app.movies.ui

import com.quavezo.player.feature.movies.MoviesViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Runs one of four flows chosen by caseIndex (cases 0-2 stand in MovieQueryFlowRemoved.kt; the built case gives
 * MoviesViewModel.watchedMovieIds). The expected type of value differs per case, and a
 * mismatch fails at the cast.
 */
class MovieQueryFlow(
    private val caseIndex: Int,
    private val viewModel: MoviesViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            else -> {
                // Emits watched ids as a set, or an empty set when there is no folder.
                val folderId = value as Long?

                collector.emitAll(
                    folderId?.let { viewModel.history.watchHistoryDao.watchedIds(it, "MOVIE").map { ids -> ids.toSet() } } ?: flowOf(emptySet()),
                )
            }
        }
    }
}
