/*
 * Hides or shows, as one batch, the given categories that share the first row's provider and kind.
 * The view model's category edit mutex is held for the whole check and store. While locked, it
 * confirms that the first row belongs to the expected provider and that the model still allows
 * managing it. It then builds cache keys for the matching rows and stores them with a hidden flag
 * of !visible. Errors other than cancellation show a toast, and the mutex is always released.
 */
package app.settings

import android.util.Log
import app.favorite.ToastManager
import app.playlist.HiddenCategoryCache
import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Shows or hides every category of the first row's provider and kind.
 */
class CategoryVisibilityUpdater(private val categories: List<CategoryEntity>, private val model: SettingsViewModel, private val provider: ProviderIdentity, private val visible: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        // An empty list returns before locking, so the mutex is never taken.
        if (categories.isEmpty()) return
        val mutex = model.categoryEditMutex
        mutex.lock()
        try {
            val row = categories.first()
            // Re-check the target provider inside the mutex.
            if (row.providerId != provider.id || !model.canManage(provider)) return
            // Rows from other providers or kinds in the list are skipped.
            val rows = categories.filter { category -> category.providerId == row.providerId && category.kind == row.kind }
            // visible=true stores a hidden flag of false. The lambda lets the store re-ask
            // canManage(provider).
            val ok = model.hiddenCategoriesStore.store(ArrayList(rows.map { category -> HiddenCategoryCache.buildKey(category.providerId, category.kind, category.remoteId) }), !visible) { model.canManage(provider) }
            // Only a true result logs. A false or null result passes silently.
            if (ok == true) {
                Log.i("ACME-CATEGORY", buildString { append("event="); append("visibility-all"); append(" provider="); append(row.providerId); append(" kind="); append(row.kind); append(" rows="); append(rows.size); append(" visible="); append(visible) })
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than showing the save-error
            // toast.
            throw error
        } catch (error2: Exception) {
            ToastManager.INSTANCE.showError("Could not save folder visibility")
        } finally {
            // The early return on the provider check also passes through here, so the lock is
            // released on every path.
            mutex.unlock()
        }
    }
}
