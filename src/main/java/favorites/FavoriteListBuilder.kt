/*
 * Turns saved favorites into UI rows by pairing each with a provider and resolving its current
 * details. Providers are indexed once by their built id, then each favorite is looked up by its
 * source key and resolved in its own database transaction, with rows kept in input order.
 */
package favorites

import android.util.Log

import androidx.room.withTransaction
import app.sync.ProviderMembershipTask
import app.sync.ProviderUrls
import app.sync.ResolvedFavorite
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel

internal class FavoriteListBuilder(
    private val providers: List<ProviderEntity>,
    private val favorites: List<FavoriteEntity>,
    private val viewModel: FavoritesViewModel,
    private val folder: CacheKeyFactory,
    private val slot: Int
) {
    suspend fun invoke(): List<FavoriteItemUi> {
        val provByKey = LinkedHashMap<String, MutableList<ProviderEntity>>()
        // Several providers can share one built id; the list keeps them in input order and only
        // the first is used.
        for (p in providers) provByKey.getOrPut(ProviderUrls.buildProviderId(p)) { ArrayList() }.add(p)
        val out = ArrayList<FavoriteItemUi>(favorites.size)
        for (f in favorites) {
            val matched = provByKey[f.sourceKey]?.firstOrNull()
            val resolvedProviderId = matched?.id ?: f.providerId
            val resolved = viewModel.favoriteRepository.database.withTransaction {
                ProviderMembershipTask(1, viewModel.favoriteRepository, resolvedProviderId, f).invoke()
            } as ResolvedFavorite
            // The title falls back from the resolved title to the saved snapshot, then to the
            // remote id; the boolean is true when no provider matched.
            out.add(FavoriteItemUi(resolvedProviderId, f.kind, f.remoteId, resolved.title.ifBlank { f.titleSnapshot.ifBlank { f.remoteId } }, resolved.image, resolved.streamUrl, resolved.localId, matched == null, f.sourceKey, f.addedAt))
        }
        Log.i("QUAVEZO-FAVORITE-READ", "event=folder kind=" + folder.kind + " slot=" + slot + " saved=" + favorites.size + " visible=" + out.size)
        return out
    }
}
