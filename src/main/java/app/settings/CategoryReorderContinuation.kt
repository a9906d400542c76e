/*
 * Moves one category within its provider and kind while holding the view model's edit mutex, saves
 * the new order and passes the returned value to the callback; any failure other than cancellation
 * shows an error toast.
 */
package app.settings

import android.util.Log

import app.favorite.ToastManager
import app.playlist.NavDirection
import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

suspend fun CategoryReorderContinuation(
    viewModel: SettingsViewModel,
    entity: CategoryEntity,
    provider: ProviderIdentity,
    categoryList: List<CategoryEntity>,
    action: NavDirection,
    callback: (Int) -> Unit
) {
    viewModel.categoryEditMutex.withLock { 
        try {
    // A category from another provider is ignored without feedback.
    if (entity.providerId != provider.id) {
            return@withLock
        }
    if (!viewModel.canManage(provider)) {
            return@withLock
        }
    // Only remote ids of the same provider and kind are sent, with a lambda that can recheck
    // permission; a null result ends without calling back.
    val result = viewModel.categoryOrder.saveOrder(
                entity.providerId,
                entity.kind,
                categoryList.filter { 
                it.providerId == entity.providerId && it.kind == entity.kind 
            }.map { 
                it.remoteId 
            },
                entity.remoteId,
                action,
                { viewModel.canManage(provider) } 
            ) ?: return@withLock

    Log.i(
            "NOVA-CATEGORY",
            "event=reorder provider=${entity.providerId} kind=${entity.kind} category=${entity.remoteId} action=$action",
        )

    callback(result)
        } 
        catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of showing a toast.
            throw exception
        } catch (exception: Exception) {
            ToastManager.INSTANCE.showError("Could not save folder order")
        }
    }
}
