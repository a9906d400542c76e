/*
 * Runs one paged read for kinds 0 (series) and 2 (movies); any other kind does nothing. The page
 * source from the provider repository goes through PageRangeFlowMapper at the page's offset.
 * Repeated equal values are dropped, and the page action runs if nothing is emitted. PageFetchFlow
 * follows, then catch, which ends the flow quietly on an upstream error. Each result is collected
 * by PageResultCollector with both actions.
 */
package app.series

import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEmpty

/**
 * Kinds 0 and 2 of PagedContentLoader (app/series/PagedContentLoader.kt) moved out unchanged: a page of series / movies
 * read through ProviderRepository.pageOf, PageRangeFlowMapper, PageFetchFlow, PageResultCollector and Action (see
 * excluded-sources.txt).
 */
internal class PagedContentLoaderRemoved {
    suspend operator fun invoke(resultType: Any?) {
        when (kind) {
            0, 2 -> {
                val groupTitle = if (kind == 0) "SERIES" else "MOVIE"
                val variant = if (kind == 0) 0 else 1
                val onPageAction = onPage as Action
                val onFinishedAction = onFinished as Action
                val offsetPage = pageNumber.coerceAtLeast(1)
                // Pages hold 12 rows, and the page number is raised to at least 1 first: page 3
                // gives (3 - 1) * 12 = 24, while page 0 gives offset 0.
                val offset = (offsetPage - 1).toLong() * 12
                val source = when (kind) {
                    0 -> (viewModel as SeriesListViewModel).providerRepo.pageOf(providerId, groupTitle, playlistId)
                    else -> (viewModel as MoviesViewModel).providerRepo.pageOf(providerId, groupTitle, playlistId)
                }
                val cache = PageRangeFlowMapper(source, offset, variant).distinctUntilChanged()
                val previews = cache.onEmpty { onPageAction() }
                val collector = PageFetchFlow(previews, variant)
                val loadStates = collector.catch { }
                loadStates.collect(PageResultCollector(onPageAction, onFinishedAction, variant))
            }
        }
    }
}
