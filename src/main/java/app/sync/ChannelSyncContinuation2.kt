/*
 * Stages a category's channels for sync, derives the replay screen state from guide events, and
 * resolves a watch-history entry into live playback. The sync function writes channel rows and
 * channel-to-category links under the repository's sync mutex. The replay collector emits one
 * ReplayUiState, early when a sync is running or no channel ids are given. Otherwise it counts
 * events that fit each channel's catch-up window. The playback resolver matches history rows to
 * stored channels to build a live queue, or falls back to the history row's own URL.
 */
package app.sync

import android.util.Log
import app.replay.ReplayInput
import app.replay.ReplayScreenState
import app.replay.ReplayUiState
import app.sync2.LiveStreamItem
import com.quavezo.player.data.db.ChannelCategoryStageEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.data.db.toStage
import com.quavezo.player.feature.home.HomeViewModel
import com.quavezo.player.feature.replay.ReplayViewModel
import kotlinx.coroutines.sync.withLock

internal suspend fun ProviderRepository.syncChannels(
    categoryId: String,
    provider: ProviderEntity,
    channels: List<LiveStreamItem>,
) {
    // Keep only channels belonging to the requested category; a channel with no
    // category ids is treated as belonging to it.
    channels
        .filter { it.categoryIds.isEmpty() || categoryId in it.categoryIds }
        .let { filtered ->
            syncMutex.withLock {
                // The category id is overwritten with the requested one, so a channel listed in
                // several categories is staged once per call with that call's category.
                syncStagingDao.putChannels(filtered.map {
                    it.channel.copy(categoryId = categoryId).toStage()
                })
                // Both puts run inside the same lock, so other holders of syncMutex never see
                // channels staged without their links. The provider id comes from the provider
                // argument.
                syncStagingDao.putChannelCategoryLinks(filtered.map {
                    ChannelCategoryStageEntity(
                        providerId = provider.id,
                        remoteId = it.channel.remoteId,
                        categoryId = categoryId,
                    )
                })
            }
        }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun kotlinx.coroutines.flow.FlowCollector<ReplayUiState>.collectReplayStatus(
    input: ReplayInput,
    vm: ReplayViewModel
) {
    val loadKey = input.queryKey
    val capableChannels = input.channels as List<ChannelEntity>
    // While a sync runs, the state is emitted without touching the guide DAO.
    if (input.syncing) {
        emit(ReplayUiState(state = ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS, syncState = "in-progress", capableChannelCount = capableChannels.size)); return@collectReplayStatus
    }
    val channelIds = loadKey.channelIds as List<Long>
    if (channelIds.isEmpty()) {
        emit(ReplayUiState(state = ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS, syncState = "idle")); return@collectReplayStatus
    }
    // The chunk count is a ceiling division, so 250 ids gives 3 chunks, matching the chunked(100)
    // query below.
    Log.i("QUAVEZO-EPG-FLOW", "event=dao-query-start hash=${loadKey.hashCode()} chunks=${(channelIds.size + 99) / 100}")
    val epgs = channelIds.chunked(100).flatMap { vm.epgDao.rangeForChannels(it, loadKey.startMs, loadKey.endMs) }
    Log.i("QUAVEZO-EPG-FLOW", "event=result rows=${epgs.size} hash=${loadKey.hashCode()}")
    val epgsByGuideChannel = epgs.groupBy { it.channelId }
    // The time reference is the query window's end, not the wall clock.
    val now = loadKey.endMs
    // Cutoff is catchupDays whole days before now, so 3 days gives 259,200,000 ms. An event is
    // kept only if it ends by now and starts at or after the cutoff. It must also have a positive
    // duration, a channel of the queried provider with a non-blank remote id, and a resolvable
    // replay URL.
    val events = capableChannels.associate { channel ->
        val cutoff = now - channel.catchupDays.toLong() * 24L * 60L * 60L * 1000L
        channel.id to epgsByGuideChannel[channel.id].orEmpty().filter {
            (it.channelId == channel.id && channel.providerId == loadKey.providerId && channel.remoteId.isNotBlank() && channel.catchupDays > 0 && it.startMs > 0L && it.endMs > it.startMs && it.endMs <= now && it.startMs >= cutoff && PlayerMode.replayUrlForGuideEvent(channel, it, now) != null)
        }
    }
    // This counts every fetched row that ended by now, before the per-channel filters, so it can
    // exceed playableCount.
    val pastCount = epgs.count { it.endMs <= now }
    val playableCount = events.values.sumOf { it.size }
    emit(ReplayUiState(
        state = if (playableCount > 0) ReplayScreenState.PLAYABLE_EVENTS_PRESENT else ReplayScreenState.NO_REPLAYABLE_PAST_EVENTS,
        syncState = "idle",
        channels = capableChannels,
        eventsByChannel = events as Map<Any?, Any?>,
        capableChannelCount = capableChannels.size,
        candidatePastEventCount = pastCount,
        playableEventCount = playableCount,
    ))
}

internal suspend fun HomeViewModel.resolvePlayback(
    rows: List<WatchHistoryEntity>,
    ev: WatchHistoryEntity,
    onPlayRaw: (String, String) -> Unit
) {
    // Only LIVE history rows, one per provider and remote id, build the live queue.
    val allLiveRows = rows
        .filter { it.kind.equals("LIVE", ignoreCase = true) }
        .distinctBy { "${it.providerId}:${it.remoteId}" }

    // The queue is the list of recently watched live channels.
    val liveRows = allLiveRows
    // Channels are fetched with one DAO call per provider and keyed by "providerId:remoteId".
    val channelsByIdentity = liveRows
        .groupBy { it.providerId }
        .flatMap { (providerId, l) ->
            channelDao.byRemoteIds(providerId, l.map { it.remoteId }.distinct())
        }
        .associateBy { "${it.providerId}:${it.remoteId}" }
    // The queue follows history order and drops rows with no stored channel.
    val queue = allLiveRows.mapNotNull { e ->
        channelsByIdentity["${e.providerId}:${e.remoteId}"]
    }
    val current = channelsByIdentity["${ev.providerId}:${ev.remoteId}"]
    // With a matching channel, it is selected within the queue, published, and played from its
    // stored stream URL.
    if (current != null && queue.isNotEmpty()) {
        channelSelector.select(queue, current)
        itemFlow.publishItem(StreamItem(current.providerId, "LIVE", current.remoteId, current.name, current.logo, current.streamUrl, null))
        onPlayRaw(current.streamUrl, current.name)
    } else {
        // Otherwise the selection is cleared and the history row's own URL and title are played.
        channelSelector.selection1.value = null
        playFromHistory(ev)
        onPlayRaw(ev.streamUrl, ev.title)
    }
}
