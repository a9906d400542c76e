package app.livestate

import app.live.LiveCategoryContent
import app.playlist.ProgressStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Content of a folder locked behind the PIN (ChannelSelectionFlow kind 2): on each catalog revision of [rows], the
 * folder without channels, through ProgressStateCollector; no channel is read.
 */
class BlockedFolderFlow(
    private val rows: Flow<Long>,
    private val categoryId: String,
    private val generation: Long,
    private val providerId: Long,
) : Flow<LiveCategoryContent> {
    override suspend fun collect(collector: FlowCollector<LiveCategoryContent>) {
        rows.collect(ProgressStateCollector(collector, categoryId, generation, providerId))
    }
}
