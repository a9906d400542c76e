/*
 * Runs one catalog refresh pass through the coordinator and records the last-sync time in the user
 * preference store when any refresh succeeded. It then maps the outcome counts to a WorkManager
 * result. The result is success only when every failure is permanent and nothing is pending, and
 * retry otherwise. Any exception other than cancellation is logged by type and also yields a
 * retry.
 */
package com.quavezo.player.data.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.audit.CatalogRefresher
import java.util.concurrent.CancellationException
import app.playlist.ChannelLoader
import app.playlist.PrefKeys.lastSyncAtMs as LAST_SYNC_EPOCH_MS
import app.playlist.UserPrefsStore.getUserPrefsStore as settingsStore
import store.editStore
import app.telemetry.Telemetry

/**
 * Background catalog refresh started by WorkManager. Asks for a retry while
 * refreshes are still failing or pending.
 */
class LightRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
    private val coordinator: CatalogRefresher,
    private val prefs: ChannelLoader,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = Telemetry.runSync(SyncTaskRunner.WORKER) { runRefresh() }

    internal suspend fun runRefresh(): Result = try {
        val outcome = coordinator.runRefresh("WORKMANAGER")
        if (outcome.succeeded > 0) {
            // Record the sync time once at least one refresh succeeded.
            val now = System.currentTimeMillis()
            editStore(settingsStore(prefs.context)) { settings -> settings[LAST_SYNC_EPOCH_MS] = now }
        }
        Log.i(
            "QUAVEZO-REFRESH",
            "event=worker-complete succeeded=${outcome.succeeded} " +
                "failed=${outcome.failed} pending=${outcome.pending}",
        )
        // Failures counted as permanent don't force a retry: failed=2, permanentFailures=2,
        // pending=0 gives success, while failed=3 or pending=1 gives retry.
        if (outcome.failed <= outcome.permanentFailures && outcome.pending <= 0) {
            Result.success()
        } else {
            Result.retry()
        }
    } catch (ce: CancellationException) {
        // Rethrown so cancellation reaches WorkManager instead of being turned into a retry by the
        // catch below.
        throw ce
    } catch (t: Throwable) {
        Log.w("QUAVEZO-REFRESH", "event=worker-failed type=${t::class.java.simpleName}")
        Result.retry()
    }

    companion object
}
