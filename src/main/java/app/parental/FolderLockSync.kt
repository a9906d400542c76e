/*
 * Toggles the lock on one category folder while holding the view model's mutation mutex, so lock
 * changes run one at a time. It first checks that the folder still matches the shown rows, kind
 * and provider. Then it reads the locked set, writes the inverted state and, on a new lock, purges
 * the current folder. Failures other than cancellation end in a toast.
 */
package app.parental

import android.util.Log
import app.favorite.ToastManager
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

internal class FolderLockSync(
    private val viewModel: LockedChannelsViewModel,
    private val state: ParentalFolderState,
    private val category: CategoryEntity
) {
    suspend operator fun invoke() {
        viewModel.mutationMutex.withLock {
            // Validate entire folder against current state BEFORE mutating any key.
            val currentIdentity = state.identity
            val folderValid = category in state.read.rows &&
                state.kind == category.kind &&
                currentIdentity != null &&
                category.providerId == currentIdentity.id &&
                viewModel.validSelection(currentIdentity, category.kind) &&
                !viewModel.autoLocked(category)
            // Any mismatch, such as a null identity or an auto-locked category, returns without
            // touching the store.
            if (!folderValid) return@withLock
            try {
                // One snapshot of the locked ids decides the flip: if the key is present,
                // nextLocked is false and the folder gets unlocked.
                val wasLocked = viewModel.key(category) in viewModel.store.lockedIds.first()
                val nextLocked = !wasLocked
                // Revalidate immediately before the write.
                if (!viewModel.validSelection(currentIdentity, category.kind)) return@withLock
                // The lambda lets the store check the selection again; when this returns false,
                // the purge and the log are skipped.
                val changed = viewModel.store.setLocked(
                    category.providerId,
                    "CAT:" + category.kind + ":" + category.remoteId,
                    nextLocked
                ) { viewModel.validSelection(currentIdentity, category.kind) }
                if (!changed) return@withLock
                // Only a new lock triggers a purge, and unlocking calls none.
                if (nextLocked) viewModel.purgeCurrentFolder(currentIdentity, category)
                Log.i(
                    "QUAVEZO-PARENTAL",
                    "event=folder-lock-change providerId=${category.providerId} kind=${category.kind} categoryId=${category.remoteId} locked=$nextLocked"
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, since the general
                // Exception catch below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                ToastManager.show("Could not finish updating the folder lock")
            }
        }
    }
}
