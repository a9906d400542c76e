package app.replay

import com.quavezo.player.data.db.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector

class CatchupWindowCollector(
    private val downstream: FlowCollector<ReplayInput>,
    private val playlistId: Long,
    private val nowMillis: Long,
) : FlowCollector<Pair<List<ChannelEntity>, Boolean>> {
    override suspend fun emit(value: Pair<List<ChannelEntity>, Boolean>) {
        val channels = value.first
        val isSyncing = value.second
        val catchupByChannel = channels.map { it.id to it.catchupDays }
        // An empty channel list gives 0, so fromTs equals toTs equals nowMillis.
        val maxDays = catchupByChannel.maxOfOrNull { it.second } ?: 0
        // One window covers every channel, sized by the longest catch-up. For example, a maxDays
        // of 3 sets fromTs 259_200_000 ms before now.
        downstream.emit(
            // The compiled state classes take their arguments by position: (key, channels, syncing)
            // and (providerId, channelIds, catchupDaysByChannel, startMs, endMs).
            ReplayInput(
                /* query = */
                    ReplayEpgQueryKey(
                        /* providerId = */ playlistId,
                        /* channelIds = */ ArrayList(channels.map { it.id }),
                        /* catchupByChannel = */ ArrayList(catchupByChannel),
                        /* fromTs = */ nowMillis - maxDays * 86_400_000L, // Start of the longest catch-up window.
                        /* toTs = */ nowMillis,
                    ),
                /* channels = */ channels,
                /* isSyncing = */ isSyncing,
            ),
        )
    }
}
