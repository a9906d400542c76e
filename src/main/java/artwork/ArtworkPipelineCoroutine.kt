package artwork

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.collections2.isChannelLocked
import app.collections2.setToggle
import app.live.LiveCategoryContent
import com.quavezo.player.data.db.ChannelEntity
import app.live.PendingFolderEntry
import app.live.PresentedLivePane
import app.ui.search.ScreenArea
import kotlinx.coroutines.CoroutineScope

/*
 * The live screen's folder entry (run by app/collections2/LiveScreenSupport.kt's LaunchedEffect of the pending entry):
 * once the chosen folder's channels are shown, its first unlocked channel is selected and [selectFolderEntry]'s step,
 * the channel list's focus request, runs (a second time a frame later); the list's focus callback (ChannelFocusAction)
 * then moves the screen to its channels. The other bodies of this file are in the listed ArtworkPipelineCoroutineRemoved.kt.
 */

internal suspend fun CoroutineScope.selectFolderEntry(
    pendingState: MutableState<PendingFolderEntry?>,
    screenState: MutableState<ScreenArea>,
    contentState: MutableState<LiveCategoryContent>,
    presentedState: MutableState<PresentedLivePane>,
    firstChannelSelectedState: MutableState<Boolean>,
    selectedChannelIdState: MutableState<Long?>,
    relaySession: () -> Boolean
) {
    val pending = pendingState.value ?: return
    val targetCategoryId = pending.categoryId
    // Acts only while the folder screen shows the pending category and its content has finished
    // loading.
    if (screenState.value != ScreenArea.FOLDER ||
        targetCategoryId != contentState.value.categoryId ||
        contentState.value.loading ||
        targetCategoryId != presentedState.value.categoryId
    ) return

    @Suppress("UNCHECKED_CAST")
    val firstChannel = (presentedState.value.channels as List<ChannelEntity>).firstOrNull { !isChannelLocked(it) }
        ?: return

    // The flag limits auto-selection to one run until a failure resets it.
    if (firstChannelSelectedState.value) return
    firstChannelSelectedState.value = true
    selectedChannelIdState.value = firstChannel.id

    // Wait one frame before each attempt
    withFrameNanos { }
    // A thrown error counts as failure, just like false.
    val selectResult = runCatching { relaySession() }
    if (selectResult.getOrDefault(false)) return
    withFrameNanos { }
    val focusResult = runCatching { relaySession() }
    // After both attempts fail, the selection is undone so a later call can try again.
    if (!focusResult.getOrDefault(false)) {
        setToggle(firstChannelSelectedState, false)
        selectedChannelIdState.value = null

        Log.e("ACME-FOCUS-ERROR", "error=CONTENT_ENTRY_REJECTED category=${pending.categoryId} generation=${contentState.value.generation}")
    }
}
