package app.parental

import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import androidx.compose.runtime.State
import app.playlist.HiddenCategoryCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several collecting lambdas; [label] selects what an instance does
 * with each emitted value.
 */
class FlowEmitLambda(
    @JvmField val value: Any?,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    @JvmField val error: Any?,
    @JvmField val label: Int
) : FlowCollector<Any?> {

    /**
     * Each label picks one branch. Label 0 filters by the locked-channel selection, 2 filters
     * series categories, 5 may request another page, and any other value filters movie categories.
     * The fields are cast differently in each branch, so an instance built with mismatched field
     * types throws ClassCastException on its first emit.
     */
    override suspend fun emit(value: Any?) {
        val labels = this.label
        if (labels == 0) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            val out = value as List<Any?>
            val inSync = target as LockedChannelsViewModel
            val scope = callback as ProviderIdentity
            val inSync2 = error as String

            // The check uses the provider identity in callback and the string in error, and its
            // result is fixed for this emission only.
            val validSelection = inSync.validSelection(scope, inSync2)
            // An invalid selection hides the whole list
            val labels_value = if (validSelection) out else emptyList()
            // The original list instance is forwarded unchanged when valid, so downstream sees the
            // same object.
            collector.emit(labels_value)
            return
        }

        if (labels == 2) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            val remote_url = value as List<*>
            val lower = ArrayList<Any?>()

            // Drop series categories whose key is in the hidden set
            for (drm in remote_url) {
                val item = drm as CategoryListItem
                val hidden = target as Set<*>
                val hiddenStore = (callback as SeriesListViewModel).hiddenStore
                val listId = error as Long
                // Keys combine the list id from error, the literal "SERIES" and the item's
                // remoteId, and surviving items keep their input order.
                if (!hidden.contains(HiddenCategoryCache.buildKey(listId, "SERIES", item.remoteId))) {
                    lower.add(drm)
                }
            }
            collector.emit(lower)
            return
        }

        if (labels == 5) {
            // Example: 50 items loaded, total 200 and flag false. Index 38 meets 38 >= 50-12 and
            // triggers loadMore, while index 37 does nothing. With an empty list, 0-12 is -12, so
            // any index passes when the total is above zero.
            val itemDeleted = (value as Number).toInt()
            val productFlavors = target as State<*>
            // Load the next page once the index is within 12 items of the end
            if (itemDeleted >= (productFlavors.value as List<*>).size - 12 &&
                (productFlavors.value as List<*>).size < ((callback as State<*>).value as Number).toInt() &&
                !((error as State<*>).value as Boolean)
            ) {
                (this.value as ContentFilterViewModel).loadMore()
            }
            return
        }

        // Every label other than 0, 2 and 5 reaches this branch.
        @Suppress("UNCHECKED_CAST")
        val collector = this.value as FlowCollector<Any?>
        val remote_url = value as List<*>
        val lower = ArrayList<Any?>()

        // Drop movie categories whose key is in the hidden set
        for (drm in remote_url) {
            val item = drm as CategoryListItem
            val hidden = target as Set<*>
            val hiddenStore = HiddenCategoryCache
            val listId = error as Long
            if (!hidden.contains(hiddenStore.buildKey(listId, "MOVIE", item.remoteId))) {
                lower.add(drm)
            }
        }
        // A new list is emitted even when every item was dropped, so collectors still receive an
        // empty result.
        collector.emit(lower)
    }
}
