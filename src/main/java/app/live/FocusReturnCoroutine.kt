/*
 * Brings the live screen back to the channel saved in a snapshot, then moves focus to the preview
 * player. Each call returns early at the first condition that is not yet met. A category mismatch
 * calls selectCategory and returns, so a later call with the updated state has to finish the
 * restore. When the restore completes, navigationBusy is set, so any further call returns at once.
 */
package app.live

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.snapshot.LiveSnapshot
import app.ui.search.ScreenArea
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel

suspend fun focusReturn(snapshot: LiveSnapshot?, viewModel: LiveViewModel, channels: List<ChannelEntity>, navigationBusy: MutableState<Boolean>, selectedCategoryState: MutableState<String?>, contentState: MutableState<LiveCategoryContent>, selectedIndexState: MutableState<PresentedLivePane>, screenState: MutableState<ScreenArea>, playerController: FocusRequester) {
        if (snapshot == null) {
            return
        }
        val catId = snapshot.categoryId
        if (navigationBusy.value) {
            return
        }
        if (selectedCategoryState.value != catId) {
            viewModel.selectCategory(catId)
            return
        }
        if (contentState.value.loading) {
            return
        }
        if (channels.isEmpty()) {
            return
        }
        // The channel is found by remoteId; when no channel matches, the result is -1 and the next
        // check ends the call.
        val channelIndex = channels.indexOfFirst { it.remoteId == snapshot.remoteId }
        if (channelIndex < 0) {
            return
        }
        selectedIndexState.value = PresentedLivePane.withActiveIndex(selectedIndexState.value, channelIndex)
        screenState.value = ScreenArea.CONTENT
        
        // Wait for the next frame before refocusing the preview player
        withFrameNanos { }
        // runCatching swallows any exception from requestFocus, for example when the requester is
        // not attached to a node yet.
        runCatching<Unit> { playerController.requestFocus() }
        
            navigationBusy.value = true
            Log.i(
            "ACME-FOCUS-STATE",
            "screen=LIVE reason=ACTION_RETURN category=" + snapshot.categoryId + " remoteId=" + snapshot.remoteId + " index=" + channelIndex
            )
    }
