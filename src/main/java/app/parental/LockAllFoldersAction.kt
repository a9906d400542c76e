/*
 * Locks or unlocks every folder of the requested provider and kind that appears in the current
 * read, skipping auto-locked ones. The selection is rechecked after each suspension, and when
 * locking, the newly locked folders are purged. Any failure other than cancellation shows an error
 * toast.
 */
package app.parental

import android.util.Log
import app.favorite.ToastManager
import app.favorite.ToastStyle
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal suspend fun LockedChannelsViewModel.lockAllFolders(
    request: ParentalFolderState,
    entities: List<CategoryEntity>,
    locked: Boolean
) {
    // Holding mutationMutex keeps this bulk change from interleaving with any other code that
    // takes the same lock.
    mutationMutex.withLock {
        // Rows from another provider or kind, and auto-locked rows, are dropped here, so an empty
        // selection still reaches setLockedAll.
        val identity = request.identity ?: return@withLock; val kind = request.kind; if (!validSelection(identity, kind)) return@withLock; val selected = entities.filter { it in request.read.rows && it.providerId == identity.id && it.kind == kind && !autoLocked(it) }
        // Keys read before the write let the purge step tell newly locked folders apart; a false
        // result ends the run without purging or logging.
        try { val existingKeys = store.lockedIds.first(); if (!validSelection(identity, kind)) return@withLock; val keys = selected.map { key(it) }; if (!store.setLockedAll(keys, locked, check = { validSelection(identity, kind) })) return@withLock
            // Only folders that were not locked before are purged.
            if (locked) selected.filterNot { key(it) in existingKeys }.forEach { purgeCurrentFolder(identity, it) }
            // The count is the number of selected folders, including any that were already in the
            // target state.
            Log.i("QUAVEZO-PARENTAL", "event=folder-lock-all provider=${identity.id} kind=$kind count=${selected.size} locked=$locked")
        } catch (error: CancellationException) { throw error } catch (_: Exception) { ToastManager.show("Could not finish updating folder locks", ToastStyle.ERROR) }
    }
}
