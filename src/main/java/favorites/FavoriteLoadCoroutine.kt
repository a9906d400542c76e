package favorites

import collectors.IndexedChannelCollector
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Builds the favorites list from the received pair of lists on the IO dispatcher and returns it.
 */
@Suppress("UNCHECKED_CAST")
class FavoriteLoadCoroutine(
    private val model: FavoritesViewModel,
    private val focusDebounce: CacheKeyFactory,
    private val requests: Int,
) : suspend (Pair<List<Any?>, List<Any?>>) -> List<FavoriteItemUi> {
    override suspend fun invoke(p1: Pair<List<Any?>, List<Any?>>): List<FavoriteItemUi> {
        // The first list holds the favorites and the second the providers; FavoriteListBuilder
        // takes them in the opposite order.
        val (favorites, providers) = p1
        // Suspends until the builder finishes on the IO dispatcher, so the caller resumes only
        // after the list is built, with that list.
        return withContext(
            Dispatchers.IO,
        ) {
            FavoriteListBuilder(
                providers as List<ProviderEntity>,
                favorites as List<FavoriteEntity>,
                model,
                focusDebounce,
                requests,
            ).invoke()
        }
    }
}

/**
 * Collects the flow at [index] into [model]; the last collector to finish closes the channel.
 */
class FavoriteLoadFolderCoroutine(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val values: AtomicInteger,
    private val model: SendChannel<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            flows[index].collect(IndexedChannelCollector(model, index))
        } finally {
            // This runs on completion, failure or cancellation, so the counter always drops. It
            // must start at the number of flows, or the channel closes early or never.
            if (values.decrementAndGet() == 0) {
                model.close(null)
            }
        }
    }
}
