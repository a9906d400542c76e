package tasks

import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity

/**
 * Row filter of a live list load (kind 16): with a category asked for, only channels of that
 * category pass (a panel may ignore category_id and send everything); a channel the load has
 * already given is dropped.
 */
class ClientTask(
    private val client: XtreamCatalogClient,
    private val categoryId: String?,
    private val provider: ProviderEntity,
    private val kind: Int,
) : (Any) -> Boolean {
    private val seen = HashSet<String>()

    override fun invoke(row: Any): Boolean {
        val channel = row as ChannelEntity
        if (categoryId != null && channel.categoryId != categoryId) return false
        return seen.add(channel.remoteId)
    }
}
