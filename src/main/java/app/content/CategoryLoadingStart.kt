package app.content

import app.live.LiveCategoryContent
import kotlinx.coroutines.flow.FlowCollector

/** onStart step of the compiled LiveViewModel's content query (ChannelSelectionFlow kind 2): the folder loading. */
class CategoryLoadingStart(
    private val categoryId: String,
    private val generation: Long,
    private val providerId: Long,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (FlowCollector<LiveCategoryContent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LiveCategoryContent>) {
        collector.emit(LiveCategoryContent(categoryId, generation, true, providerId, 0))
    }
}
