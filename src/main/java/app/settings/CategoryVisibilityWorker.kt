/*
 * Saves whether one category is shown or hidden for a provider. The work runs under the view
 * model's category edit mutex, so toggles run one at a time. The key is built from the category's
 * provider id, kind and remote id. The store gets a lambda that sends a playlist-settings-changed
 * notice for the categories section.
 */
package app.settings

import android.util.Log
import app.favorite.ToastManager
import app.playlist.HiddenCategoryCache
import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal class CategoryVisibilityWorker(
    private val viewModel: SettingsViewModel,
    private val category: CategoryEntity,
    private val provider: ProviderIdentity,
    private val visible: Boolean
) {
    suspend fun run() {
        viewModel.categoryEditMutex.withLock {
            // A category whose providerId differs from the given provider is skipped, with nothing
            // saved, logged or shown.
            if (category.providerId != provider.id) return
            if (!viewModel.canManage(provider)) return

            try {
                // The store takes a hidden flag, so visible=true is saved as hidden=false; a false
                // result ends the run without logging.
                val saved = viewModel.hiddenCategoriesStore.update(
                    categoryId = HiddenCategoryCache.buildKey(
                        contentId = category.providerId,
                        kind = category.kind,
                        remoteId = category.remoteId
                    ),
                    hidden = !visible
                ) {
                    notifyPlaylistSettingsChanged(
                        provider,
                        ProviderSettingsSection.CATEGORIES,
                        "CATEGORY_VISIBILITY_SAVE"
                    )
                } as Boolean
                if (!saved) return

                Log.i(
                    "VELTRO-CATEGORY",
                    "event=visibility provider=${category.providerId} kind=${category.kind} " +
                        "category=${category.remoteId} visible=$visible"
                )
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of the generic handler
                // showing a save error toast.
                throw error
            } catch (error: Exception) {
                ToastManager.INSTANCE.showError("Could not save folder visibility")
            }
        }
    }
}
