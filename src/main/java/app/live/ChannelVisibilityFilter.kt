package app.live

import app.playlist.HiddenCategoryCache
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChannelVisibilityFilter(
    private val downstream: FlowCollector<List<CategoryListItem>>,
    private val hiddenKeys: Set<String>,
    private val viewModel: LiveViewModel,
    private val providerId: Long,
    private val pinnedKeys: Set<String>
) : FlowCollector<List<CategoryListItem>> {

    override suspend fun emit(value: List<CategoryListItem>) {
        // ① Filter hidden categories
        val visible = value.filter { cat ->
            val key = HiddenCategoryCache.buildKey(providerId, "LIVE", cat.remoteId)
            // The key includes providerId and "LIVE", so the same remoteId under another provider
            // stays visible.
            key !in hiddenKeys
        }

        // ② Hoist pinned categories to the top, preserving their relative order.
        //
        // Remote ids that are blank or start with "__" are never treated as pinned.
        val pinnedHeads = ArrayList<CategoryListItem>()
        val tail = ArrayList<CategoryListItem>()
        visible.forEach { item ->
            val rid = item.remoteId
            // Pinned keys take the form "providerId:remoteId", for example providerId 7 and
            // remoteId news give "7:news".
            val isUserPin = !rid.isNullOrBlank() && !rid.startsWith("__") &&
                    "$providerId:$rid" in pinnedKeys
            if (isUserPin) pinnedHeads += item else tail += item
        }
        // For example, [A, B pinned, C, D pinned] becomes [B, D, A, C].
        val reordered = pinnedHeads + tail

        downstream.emit(reordered)
    }
}
