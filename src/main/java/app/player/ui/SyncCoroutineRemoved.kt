package app.player.ui

// Moved out unchanged from app/player/ui/SyncCoroutine.kt (left out of the build, see
// excluded-sources.txt): syncStreamWithWatchHistory (no first-commit line calls it; the player's
// start save is the built CoroutineTask kind 5, recordPlaybackStart) and loadCategoryMetadata
// (ProviderRepository.observeCategoryMetadata and a four-argument StateCollector exist nowhere;
// the folder metadata runs through the built FilterPreparation).

import android.util.Log
import app.series.StateCollector
import app.sync.StreamItem
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Stores the stream in the watch history; live streams are saved without the two position values.
fun syncStreamWithWatchHistory(
	activity: QuavezoPlayerActivity,
	streamItem: StreamItem,
	providerId: Long,
	categoryId: Long
): suspend CoroutineScope.() -> Unit =
{
	activity.watchHistoryRepository.runLocked(
		streamItem.providerId,
		streamItem.contentType,
		streamItem.streamId,
		streamItem.title,
		streamItem.posterUrl,
		streamItem.streamUrl,
		if (streamItem.contentType == "LIVE") 0L else providerId,
		if (streamItem.contentType == "LIVE") 0L else categoryId,
		streamItem.parentStreamId
	)
}

// Collects the category metadata; on failure the pending state of the current generation is cleared.
fun loadCategoryMetadata(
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
		// Cancellation is rethrown so the general handler below neither logs it nor clears pending
		// state.
		throw e
	}
	catch (e: Exception)
	{
		// Only the generation that is still current clears the pending state, so a failed older
		// load leaves a newer load's state alone.
		if (generation == model.generation)
		{
			model._metadataPending.value = null
		}
		Log.w(
			"QUAVEZO-FILTER",
			"providerId=$providerId contentType=${model.kind}" +
				" event=metadata-status-unavailable categoryId=$categoryId type=${e::class.simpleName}"
		)
	}
}
