/*
 * Clears per-provider caches and most stored app state while keeping the provider list itself,
 * under a set of reset gates held for the whole run. Gates are taken in a fixed order (bootstrap,
 * repository boundary, catalog, history), and each boolean flag is set only after its gate is
 * acquired. The finally block then releases exactly the gates that were acquired, in reverse
 * order, even if a later step throws.
 */
package app.settings

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.flow.first
import app.lock.pin.parentalDataStore
import app.playlist.dataStore
import app.playlist.playlistOrderDataStore
import app.playlist.favoriteFoldersDs
import app.playlist.hiddenPlaylistDataStore
import app.playlist.lockedChannelDataStore

private const val LOG_TAG = "PLAYER-MAINTENANCE"

class ResetKeepPlaylistsAction(
    private val viewModel: SettingsViewModel,
) {
    /**
     * The returned Int is the value of the final Log.i call, not a count of cleared items.
     */
    suspend operator fun invoke(): Int {
        var historyMarked = false
        var mappingMarked = false
        var boundaryMarked = false
        var bootstrapMarked = false
        // If acquiring, say, the catalog gate throws, only the bootstrap and boundary flags are
        // true, so only those two are released.
        try {
            viewModel.bootstrap.acquireResetGate()
            bootstrapMarked = true
            viewModel.repo.openResetBoundary()
            boundaryMarked = true
            viewModel.catalog.acquireResetGate()
            mappingMarked = true
            viewModel.history.resetGate.acquire()
            historyMarked = true
            // Takes one snapshot of the provider list, from the first emission of the flow.
            val providers = viewModel.repo.observeProviders().first()
            // Runs the cache clearing for all providers in one Room transaction, so it commits or
            // rolls back as a whole; cachesOnly = true keeps the providers themselves.
            viewModel.db.withTransaction {
                viewModel.repo.clearStateForProviders(providers.map { it.id }, cachesOnly = true)
            }
            viewModel.prefs.context.dataStore.edit { it.clear() }
            viewModel.hiddenCategoriesStore.update { emptySet() }
            viewModel.categoryOrder.context.playlistOrderDataStore.edit { it.clear() }
            viewModel.hiddenPlaylistsStore.context.hiddenPlaylistDataStore.edit { it.clear() }
            viewModel.lockedChannels.context.lockedChannelDataStore.edit { it.clear() }
            viewModel.favoriteFolders.context.favoriteFoldersDs.edit { it.clear() }
            viewModel.favoriteRepository.clearAll()
            viewModel.parentalStore.context.parentalDataStore.edit { it.clear() }
            viewModel.searchHistory.clear()
            viewModel.appContext.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE)
                .edit().clear().apply()
            // A failure while deleting or recreating the cache directory is swallowed and does not
            // fail the reset.
            runCatching {
                viewModel.appContext.cacheDir.deleteRecursively()
                viewModel.appContext.cacheDir.mkdirs()
            }
            return Log.i(LOG_TAG, "action=reset-keep-playlists result=success providers=${providers.size}")
        } finally {
            // Release only what was acquired, in reverse order of acquisition.
            if (historyMarked) {
                viewModel.history.resetGate.release()
            }
            if (mappingMarked) {
                viewModel.catalog.resetGate.release()
            }
            // Closing the boundary releases two repository gates and clears the open flag that
            // openResetBoundary set.
            if (boundaryMarked) {
                viewModel.repo.playlistSync.resetGate.release()
                viewModel.repo.refreshGate.release()
                viewModel.repo.resetBoundaryOpen = false
                Log.i(LOG_TAG, "action=reset-boundary result=closed")
            }
            if (bootstrapMarked) {
                viewModel.bootstrap.resetGate.release()
            }
        }
    }
}
