/*
 * Adds an item to favorites for a provider and shows a toast saying whether it was added or
 * already there. Cancellation is rethrown so it still propagates. Other exceptions are logged by
 * class name and shown as a retry toast. The busy flag is reset on every exit path.
 */
package favorites

import android.util.Log
import app.favorite.ToastManager
import app.favorite.ToastStyle
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

internal class FavoriteAddJob(
    private val favorites: FavoriteSourceViewModel,
    private val source: FavoriteContentRef,
    private val providerId: Int,
    private val request: PendingSourceFavorite,
    private val uiState: ProviderSelectionState,
    private val busy: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The selection is cleared only after add returns, so a failure keeps it.
        try { try { val added = favorites.add(source, providerId, request.identity); uiState.selectedItemId.value = null
            if (added) ToastManager.show("Added to Favorites", ToastStyle.OK) else ToastManager.show("Already in Favorites")
        } catch (error: CancellationException) { throw error
        } catch (error: Exception) { Log.w("LUMEN-FAVORITE-READ", "event=add-failed kind=${source.kind} type=${error::class.java.simpleName}"); ToastManager.show("Could not add to Favorites. Please retry.") } } finally { busy.value = false }
    }
}
