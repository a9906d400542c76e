package app.settings

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import app.playlist.HiddenCategoriesKt
import app.playlist.HiddenCategoryCache
import app.sync.CatalogRepository
import app.sync.FavoriteMigrator
import app.sync.ProviderRepository
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import java.util.WeakHashMap
import kotlinx.coroutines.sync.Mutex

/*
 * The members ResetKeepPlaylistsAction (Settings > Clear Cache > Reset) calls on the stores and
 * repositories of SettingsViewModel, where those classes do not have them.
 */

/**
 * A reset gate: the reset acquires it before it clears the stores and releases it at the end, so a
 * second reset waits for the first. Releasing a gate that is not held does nothing.
 */
class ResetGate {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release() {
        if (mutex.isLocked) mutex.unlock()
    }
}

/** The reset gates of the provider repository's playlist sync. */
class PlaylistSyncGates(val resetGate: ResetGate = ResetGate())

/** The gates and the boundary flag of one repository instance. */
private class ResetState {
    val resetGate = ResetGate()
    val refreshGate = ResetGate()
    val playlistSync = PlaylistSyncGates()
    var resetBoundaryOpen = false
}

private val resetStates = WeakHashMap<Any, ResetState>()

private fun resetStateOf(owner: Any): ResetState = synchronized(resetStates) {
    resetStates.getOrPut(owner) { ResetState() }
}

val BootstrapCoordinator.resetGate: ResetGate get() = resetStateOf(this).resetGate

val CatalogRepository.resetGate: ResetGate get() = resetStateOf(this).resetGate

suspend fun CatalogRepository.acquireResetGate() = resetGate.acquire()

val WatchHistoryRepository.resetGate: ResetGate get() = resetStateOf(this).resetGate

val ProviderRepository.refreshGate: ResetGate get() = resetStateOf(this).refreshGate

val ProviderRepository.playlistSync: PlaylistSyncGates get() = resetStateOf(this).playlistSync

var ProviderRepository.resetBoundaryOpen: Boolean
    get() = resetStateOf(this).resetBoundaryOpen
    set(value) {
        resetStateOf(this).resetBoundaryOpen = value
    }

/** Takes the refresh and playlist-sync gates (the reset closes them again in its finally). */
suspend fun ProviderRepository.openResetBoundary() {
    refreshGate.acquire()
    playlistSync.resetGate.acquire()
    resetBoundaryOpen = true
    Log.i("PLAYER-MAINTENANCE", "action=reset-boundary result=open")
}

/** The cached state of the providers: their EPG and watch history; the catalogue rows stay (cachesOnly). */
@Suppress("UNUSED_PARAMETER")
suspend fun ProviderRepository.clearStateForProviders(providerIds: List<Long>, cachesOnly: Boolean) {
    for (providerId in providerIds) {
        epgDao.deleteForProvider(providerId)
        watchHistoryDao.clearForProvider(providerId)
    }
}

/** Rewrites the hidden category keys with [transform] of the stored ones. */
@Suppress("UNCHECKED_CAST")
suspend fun HiddenCategoryCache.update(transform: (Set<String>) -> Set<String>) {
    (HiddenCategoriesKt.getHiddenCatsDs(context) as DataStore<Preferences>).edit {
        it[hiddenCategoryIdsKey] = transform(it[hiddenCategoryIdsKey] ?: emptySet())
    }
}

/** Removes every favourite and favourite folder, then puts back the default folders (first-run state). */
suspend fun FavoriteMigrator.clearAll() {
    database.withTransaction {
        favoriteDao.clearAllFavorites()
        favoriteDao.clearAllFolders()
        seedFolders()
    }
}
