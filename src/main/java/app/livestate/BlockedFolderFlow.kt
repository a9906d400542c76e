package app.livestate

import app.live.LiveCategoryContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Content of a folder locked behind the PIN (ChannelSelectionFlow kind 2): on each change of the folder rows, the
 * folder without channels; no channel is read.
 */
class BlockedFolderFlow(
    private val rows: Flow<*>,
    private val categoryId: String,
    private val generation: Long,
    private val providerId: Long,
) : Flow<LiveCategoryContent> {
    override suspend fun collect(collector: FlowCollector<LiveCategoryContent>) {
        rows.collect { collector.emit(LiveCategoryContent(categoryId, generation, false, providerId, 0)) }
    }
}
