/*
 * Removes hidden providers from the provider list by checking each one against the owner's
 * hidden-playlist check and the current hidden keys. The owner's type must match the mode, or the
 * cast throws ClassCastException.
 */
package app.ui.playlist

import app.playlist.HiddenPlaylistStore
import app.vpn.PlaylistScopeSnapshot
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import kotlin.coroutines.Continuation

/**
 * The combine transform of the provider list and the hidden-playlist keys: the visible providers
 * (mode 0 playlist manager, 2 favourites), or the VPN's playlist scope (mode 1).
 */
class HiddenPlaylistFilterCoroutine(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (List<ProviderEntity>, Set<String>) -> Any {

    override suspend fun invoke(items: List<ProviderEntity>, hiddenIds: Set<String>): Any {
        // The result is typed Any, so callers must cast it: a PlaylistScopeSnapshot for mode 1 and
        // a List<ProviderEntity> for every other mode.
        return when (mode) {
            0 -> (owner as PlaylistManagerViewModel).let {
                items.filter { provider ->
                    it.hiddenPlaylists.isHidden(provider, hiddenIds).not()
                }
            }
            1 -> {
                val store = owner as HiddenPlaylistStore
                val visible = items.filter { provider ->
                    store.isHidden(provider, hiddenIds).not()
                }
                // Every visible provider is copied with active set to true into a new ArrayList,
                // whatever its stored flag was.
                PlaylistScopeSnapshot(
                    2, ArrayList(visible.map { provider -> provider.copy(active = true) }),
                )
            }
            else -> (owner as FavoriteSourceViewModel).let {
                items.filter { provider ->
                    it.hiddenPlaylists.isHidden(provider, hiddenIds).not()
                }
            }
        }
    }
}
