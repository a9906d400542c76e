/*
 * Writes the current wall-clock time into the user preference store under the last-sync key,
 * returning success, or retry if the write throws.
 */
package com.quavezo.player.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.playlist.ChannelLoader
import app.playlist.PrefKeys.lastSyncAtMs as LAST_SYNC_EPOCH_MS
import app.playlist.UserPrefsStore.getUserPrefsStore as settingsStore
import store.editStore

/**
 * Records the time of the latest sync.
 */
class SyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val prefs: ChannelLoader,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val now = System.currentTimeMillis()
            editStore(settingsStore(prefs.context)) { settings -> settings[LAST_SYNC_EPOCH_MS] = now }
            Result.success()
        } catch (t: Throwable) {
            Result.retry()
        }
    }
}
