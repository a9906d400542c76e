package app.guide

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.guide.GuideGridViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Loads the EPG for [channels] from one hour ago to twelve hours ahead and
 * pushes the result into the [_programmes] StateFlow on the VM, unless the
 * view model's reload generation has changed meanwhile.
 */
class EpgLoader(
    private val channels: List<ChannelEntity>,
    private val model: GuideGridViewModel,
    private val generation: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The map is cleared right away, without the generation check used below.
        if (channels.isEmpty()) {
            model._programmes.value = emptyMap()
            return
        }
        val now = System.currentTimeMillis()
        val windowStart = now - 1 * 60 * 60 * 1000L
        val windowEnd = now + 12 * 60 * 60 * 1000L

        val channelIds = channels.map { it.id }

        // Query in chunks of 500 channel ids
        val allRows = mutableListOf<EpgEntity>()
        for (chunk in channelIds.chunked(500)) {
            val rows = model.epgDao.rangeForChannels(chunk, windowStart, windowEnd)
            // Checked after each chunk, so a cancelled load stops before the next query and never
            // publishes partial rows.
            scope.ensureActive()
            allRows += rows
        }

        // If a newer reload has started meanwhile, these rows are dropped.
        if (generation == model.reloadGeneration) {
            // Channels with no programmes in the window get no key in the map.
            model._programmes.value = allRows.groupBy { it.channelId }
        }
    }
}
