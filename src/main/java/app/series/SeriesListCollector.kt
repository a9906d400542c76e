package app.series

import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Keeps a series list loading.
 * kind 0 reacts to explicit page requests, kind 1 to changes of the active id.
 */
internal class SeriesListCollector(private val kind: Int, private val model: SeriesListViewModel) {
    suspend operator fun invoke() {
        when (kind) {
            // collectLatest cancels a page load still running when a newer request arrives.
            0 -> model.explicitPageRequests.collectLatest {
                model.loadNextPage(false)
            }
            else -> model.activeId
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest {
                    // Null ids and repeats of the same id start no load.
                    model.loadNextPage(true)
                }
        }
    }
}
