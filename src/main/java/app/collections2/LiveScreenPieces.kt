@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.live.CollectJobCountsContinuation
import app.live.ChannelPlaybackState
import app.live.CacheMetadata
import app.live.ColdFolderException
import app.live.FolderContinuation
import app.live.Lease
import app.live.PreviewReplacingKey
import app.live.ProcessingSession
import app.snapshot.SnapshotStore
import app.ui.search.HeaderParser
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The LiveScreenSupport members that the compiled live screen's pieces (app/live) call.

/** Sets a screen flag (the pieces clear their toggles through it). */
fun setToggle(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** A decorated section header of a playlist ("##### SPORTS #####"): shown in the list, never selected. */
fun isChannelLocked(channel: ChannelEntity): Boolean = HeaderParser.isDecoratedHeader(channel.name)

/**
 * The next selectable channel from [from] going [step] (+1 down, -1 up), round the list as the strip
 * wraps; null when the list holds none.
 */
fun nextUnlockedIndex(channels: List<ChannelEntity>, from: Int, step: Int): Int? {
    val size = channels.size
    if (size == 0) return null
    var index = from
    repeat(size) {
        index = Math.floorMod(index + step, size)
        if (!isChannelLocked(channels[index])) return index
    }
    return null
}

/** One step of a fling through the channel strip: the next selectable channel that way. */
fun stepIndex(channels: List<ChannelEntity>, current: Int, step: Int): Int? = nextUnlockedIndex(channels, current, step)

/**
 * Folder [id] asks for the parental PIN: it is locked by the provider or in Settings > Parental > Locked
 * folders ("<provider>:CAT:LIVE:<id>" in [lockedKeys]) and not unlocked on this screen ([unlockedIds]).
 */
fun isFolderUnlocked(
    categories: State<List<CategoryListItem>>,
    lockedKeys: State<Set<String>>,
    unlockedIds: State<Set<String>>,
    id: String?,
): Boolean {
    if (id == null) return false
    val folder = categories.value.firstOrNull { it.remoteId == id } ?: return false
    val locked = folder.locked || (folder.providerId.toString() + ":CAT:LIVE:" + id) in lockedKeys.value
    return locked && id !in unlockedIds.value
}

/** Locks [folderId] again as the focus leaves it: the PIN is asked on the next visit. */
fun relockFolder(
    viewModel: LiveViewModel,
    unlockedIds: MutableState<Set<String>>,
    pinPrompt: MutableState<String?>,
    pendingChannel: MutableState<ChannelEntity?>,
    folderId: String?,
) {
    if (folderId == null || folderId !in unlockedIds.value) return
    unlockedIds.value = unlockedIds.value - folderId
    pinPrompt.value = null
    pendingChannel.value = null
    viewModel.relockCategory(folderId)
    Log.i("NOVA-PARENTAL", "event=folder-relocked section=LIVE categoryId=$folderId")
}

/** The channel a preview state is about, whatever its step; null for none. */
fun currentChannelId(state: ChannelPlaybackState?): Long? = when (state) {
    is FolderContinuation -> state.channelId
    is PreviewReplacingKey -> state.channelId
    is CollectJobCountsContinuation -> state.channelId
    is CacheMetadata -> state.channelId
    is ProcessingSession -> state.channelId
    is ColdFolderException -> state.channelId
    else -> null
}

/** The channel previewed (starting, replacing another or showing); null when no preview runs. */
fun previewChannelId(state: ChannelPlaybackState?): Long? = when (state) {
    is FolderContinuation -> state.channelId
    is PreviewReplacingKey -> state.channelId
    is CollectJobCountsContinuation -> state.channelId
    else -> null
}

/**
 * A centre press on [channel]: its preview is asked (request [counter] raised, the centred channel in
 * [centerChannelId]), replacing the channel previewed before.
 */
fun requestCenterPreview(
    counter: MutableLongState,
    centerChannelId: MutableState<Long?>,
    queuedFullscreen: MutableState<Long?>,
    previewState: MutableState<ChannelPlaybackState?>,
    channel: ChannelEntity,
) {
    counter.longValue += 1
    centerChannelId.value = channel.id
    queuedFullscreen.value = null
    val previous = previewChannelId(previewState.value)
    previewState.value = if (previous != null && previous != channel.id) PreviewReplacingKey(previous, channel.id) else FolderContinuation(channel.id)
    Log.i("NOVA-PREVIEW", "action=center-preview channel=${channel.id} request=${counter.longValue}")
}

/**
 * The second centre press on the previewed [channel]: the preview stops and the channel opens fullscreen
 * ([onPlay] with its resolved address and name; the folder is the zap queue), asked at [timeMs].
 */
fun stopPreviewForFullscreen(
    fullscreenAt: MutableLongState,
    previewState: MutableState<ChannelPlaybackState?>,
    queuedFullscreen: MutableState<Long?>,
    scope: CoroutineScope,
    viewModel: LiveViewModel,
    onPlay: (String, String) -> Unit,
    channel: ChannelEntity,
    timeMs: Long,
) {
    fullscreenAt.longValue = timeMs
    // The live screen gives the focus back to this channel on return (FocusReturnCoroutine).
    channel.categoryId?.let { SnapshotStore.instance.setPending(it, channel.remoteId) }
    queuedFullscreen.value = null
    previewState.value = CacheMetadata(channel.id)
    scope.launch { viewModel.resolveAndPlay(channel) { url, entity -> onPlay(url ?: "", entity.name) } }
}

/** In analysis mode a chosen channel goes to the source analysis ([onAnalyze], which sees the preview running until then) and no preview runs. */
fun startAnalysisForChannel(
    viewModel: LiveViewModel,
    onAnalyze: (ChannelEntity) -> Unit,
    previewState: MutableState<ChannelPlaybackState?>,
    queuedFullscreen: MutableState<Long?>,
    channel: ChannelEntity,
) {
    Log.i("NOVA-ANALYSIS", "action=analyze channel=${channel.id} provider=${viewModel.activeProviderId.value}")
    onAnalyze(channel)
    previewState.value = Lease
    queuedFullscreen.value = null
}
