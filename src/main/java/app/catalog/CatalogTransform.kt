package app.catalog

import app.sync.CatalogRepository
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * flatMapLatest step of the compiled LiveViewModel (ChannelSelectionFlow kind 0), kind 0: the active playlist's
 * row to its favourite channels (none while the row is gone).
 */
class CatalogTransform(
    private val continuation: Any?,
    private val catalog: CatalogRepository,
    private val kind: Int,
) : suspend (ProviderEntity?) -> Flow<List<FavoriteEntity>> {
    override suspend fun invoke(provider: ProviderEntity?): Flow<List<FavoriteEntity>> =
        if (provider == null) flowOf(emptyList()) else catalog.favoriteDao.observeForKind(provider.id, "LIVE")
}
