/*
 * Loads a series for the detail screen in two passes. The first pass reads the series from the
 * DAO, publishes it and asks the catalog to refresh. The second pass rereads it under the catalog
 * mutex and publishes that copy along with an empty cast. Before each write, the loader checks
 * that the scope is still active and that generation and seriesId still match the view model, so a
 * stale load does not overwrite a newer one. Cancellation is rethrown. Other failures in the first
 * pass set an episode error and end the load, while failures in the second pass keep the current
 * series.
 */
package app.series

import android.util.Log
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.series.SeriesDetailViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

class SeriesDetailLoader(
    private val viewModel: SeriesDetailViewModel,
    private val seriesId: Long,
    private val generation: Long,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val entity = viewModel.catalog.seriesDao.byId(seriesId)
                ?: throw IllegalStateException("Series is no longer available")
            scope.ensureActive()
            if (generation != viewModel.detailGeneration || viewModel.loadedSeriesId != seriesId) return
            viewModel._series.value = entity
            viewModel.catalog.refresh(seriesId, refresh)
            scope.ensureActive()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // If the failure came from cancellation of the scope, this throws before any error is
            // shown.
            scope.ensureActive()
            if (generation != viewModel.detailGeneration || viewModel.loadedSeriesId != seriesId) return
            viewModel._episodeError.value = "Episodes could not be loaded. Try again."
            Log.w("VELDA-DETAIL", "kind=SERIES id=$seriesId event=episodes-failed cacheCount=${viewModel._episodes.value.size} type=${error::class.simpleName}")
            return
        } finally {
            // Runs on early return and on rethrow too, but clears loading only for the current
            // load.
            if (generation == viewModel.detailGeneration && viewModel.loadedSeriesId == seriesId) viewModel._loading.value = false
        }
        try {
            val catalog = viewModel.catalog
            val refreshed: SeriesEntity? = catalog.mutex.withLock { catalog.seriesDao.byId(seriesId) }
            scope.ensureActive()
            if (generation != viewModel.detailGeneration || viewModel.loadedSeriesId != seriesId) return
            // A null reread keeps the series that is already published.
            viewModel._series.value = refreshed ?: viewModel._series.value
            val current = viewModel._series.value
            if (current != null) {
                current.name
                current.year
                // The cast list is never fetched, so it is always empty.
                val cast = emptyList<Nothing>()
                scope.ensureActive()
                if (generation == viewModel.detailGeneration && viewModel.loadedSeriesId == seriesId) viewModel._cast.value = cast
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A failed refresh keeps the series that is already shown.
        }
        val series = viewModel._series.value
        // Seasons counts distinct season numbers, so episodes in seasons 1, 1 and 2 log 2.
        Log.i("VELDA-DETAIL", "kind=SERIES id=$seriesId rating=${series?.rating} genre=${series?.genre} seasons=${viewModel._episodes.value.map { it.season }.toSet().size}")
    }
}
