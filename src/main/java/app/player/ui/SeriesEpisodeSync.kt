package app.player.ui

import app.series.StateCollector
import com.quavezo.player.feature.series.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope

// Follows the episodes of a series for the detail screen.
fun observeSeriesEpisodes(
	model: SeriesDetailViewModel,
	seriesId: Long,
	selectedId: Long
): suspend CoroutineScope.() -> Unit =
{
	model.catalog.episodeDao.observeForSeries(seriesId).collect(StateCollector(this, model, seriesId, selectedId))
}
