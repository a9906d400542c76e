package app.sync

import com.quavezo.player.data.db.CategoryEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * One shared flow of a provider's categories of one kind (ProviderRepository.categoryCache), so the
 * favourite source screens that read the same folders share one Room query; the latest list is
 * replayed to a new reader and the query stops five seconds after the last reader left.
 */
class CategoryFlowCache(private val scope: CoroutineScope) {
    private val flows = ConcurrentHashMap<String, Flow<List<CategoryEntity>>>()

    fun observe(providerId: Long, kind: String, source: Flow<List<CategoryEntity>>): Flow<List<CategoryEntity>> =
        flows.getOrPut("$providerId:$kind") { source.shareIn(scope, SharingStarted.WhileSubscribed(5_000L), 1) }
}
