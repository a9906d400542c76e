/*
 * Builds coroutine bodies that the player's view models can launch; each function only returns a
 * suspend lambda, and nothing runs until a caller starts it in a scope. The EPG bootstrap
 * refreshes a provider's EPG only when it is an XTREAM provider with zero stored rows, then logs
 * the row count. The other two collect database flows into a StateCollector until the scope is
 * cancelled.
 */
package app.player.ui

import android.os.SystemClock
import android.util.Log
import app.log.LogSanitizer
import app.series.StateCollector
import app.sync.StreamItem
import app.sync2.StreamMetricsRegistry
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import com.quavezo.player.feature.replay.ReplayViewModel
import com.quavezo.player.feature.series.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Loads the EPG once for an Xtream provider that has no EPG rows yet.
fun bootstrapEpg(
	model: ReplayViewModel,
	providerId: Long
): suspend CoroutineScope.() -> Unit =
{
	val provider = model.providerDao.byId(providerId)
	if (provider?.kind == "XTREAM" && model.epgDao.countForProvider(providerId) == 0)
	{
		Log.i("QUAVEZO-EPG-FLOW", "event=epg-bootstrap-start providerId=$providerId")
		// Any failure from the refresh is held in the result, so the end log and the row recount
		// still run.
		val result = runCatching { model.providerRepository.refreshEpg(providerId) }
		val error = result.exceptionOrNull()
		if (error != null)
		{
			// A null message falls back before sanitizing; newlines become spaces so the entry
			// stays one log line, and it is cut to 240 characters.
			val message = LogSanitizer.sanitize(error.message ?: "").replace('\n', ' ').take(240)
			Log.w(
				"QUAVEZO-EPG-FLOW",
				"event=epg-bootstrap-failed providerId=$providerId error=${error.javaClass.name}:$message"
			)
		}
		// Counts the rows again after the refresh, whether or not it failed.
		val rows = model.epgDao.countForProvider(providerId)
		Log.i("QUAVEZO-EPG-FLOW", "event=epg-bootstrap-end providerId=$providerId rows=$rows")
	}
}

// Follows the episodes of a series for the detail screen.
fun observeSeriesEpisodes(
	model: SeriesDetailViewModel,
	seriesId: Long,
	selectedId: Long
): suspend CoroutineScope.() -> Unit =
{
	model.catalog.episodeDao.observeForSeries(seriesId).collect(StateCollector(this, model, seriesId, selectedId))
}

// watchActiveRequest (RequestRunner's heartbeat) is built in ActiveRequestWatch.kt.

// Collects the category metadata; on failure the pending state of the current generation is cleared.
internal fun loadCategoryMetadata(
	model: ContentFilterViewModel,
	providerId: Long,
	categoryId: String,
	generation: Long
): suspend CoroutineScope.() -> Unit =
{
	try
	{
		model.providers.observeCategoryMetadata(providerId, model.kind, categoryId)
			.collect(StateCollector(generation, model, providerId, categoryId))
	}
	catch (e: CancellationException)
	{
		// Rethrown so that cancellation stops the coroutine and is not logged as a metadata
		// failure.
		throw e
	}
	catch (e: Exception)
	{
		// Clears the pending state only if no newer generation has started, so a stale failure
		// cannot wipe a newer load's state.
		if (generation == model.generation)
		{
			model._metadataPending.value = null
		}
		// Logs only the exception's class name, not its message.
		Log.w(
			"QUAVEZO-FILTER",
			"providerId=$providerId contentType=${model.kind}" +
				" event=metadata-status-unavailable categoryId=$categoryId type=${e::class.simpleName}"
		)
	}
}
