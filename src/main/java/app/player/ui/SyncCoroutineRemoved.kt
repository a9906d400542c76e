package app.player.ui

// Moved out unchanged from app/player/ui/SyncCoroutine.kt (left out of the build, see
// excluded-sources.txt): syncStreamWithWatchHistory (no first-commit line calls it; the player's
// start save is the built CoroutineTask kind 5, recordPlaybackStart, its exit save ExitSaveHistoryTask).
// loadCategoryMetadata is back in SyncCoroutine.kt (ContentFilterViewModel.observeMetadataFromRoom runs it).

import app.sync.StreamItem
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import kotlinx.coroutines.CoroutineScope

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
