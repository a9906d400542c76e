package com.quavezo.player.data.maintenance

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.collections2.pruneDiagnosticFiles
import app.playback.CacheGovernor
import app.sync.ProviderRepository
import java.util.concurrent.CancellationException

/**
 * Periodic [CoroutineWorker] that runs [pruneDiagnosticFiles] over the cache
 * directory and logs a structured `QUAVEZO-MAINTENANCE` result.
 *
 * EPG data is not pruned here.
 */
class CacheMaintenanceWorker(
    appContext: Context,
    params: WorkerParameters,
    private val governor: CacheGovernor,
    private val providers: ProviderRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val nowMs = System.currentTimeMillis()
            // Session ids are passed as lambdas, so the pruner decides when to read the protected
            // sets.
            val result = pruneDiagnosticFiles(
                cacheDir = applicationContext.cacheDir,
                nowMs = nowMs,
                keepDailySessions = { governor.protectedSessionIds() },
                keepPlaybackSessions = { providers.activeSessionIds() },
                allowBulkDelete = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O,
            )
            Log.i(
                TAG,
                buildString {
                    append("result=success reason=").append(result.reason)
                    append(" scanned=").append(result.scanned)
                    append(" cacheFilesDeleted=").append(result.cacheFilesDeleted)
                    append(" bytesDeleted=").append(result.bytesDeleted)
                    // EPG data is never pruned by this worker.
                    append(" epgDeleted=0")
                },
            )
            Result.success()
        } catch (e: CancellationException) {
            // Cancellation must propagate. The Exception catch below would otherwise report
            // success for a stopped worker.
            throw e
        } catch (e: Exception) {
            // Never fail the worker; log only the exception type.
            Log.w(TAG, "result=skip reason=scan-failed type=${e.javaClass.simpleName}")
            // Returning success means failures are never retried early. The next periodic run
            // scans again.
            Result.success()
        }
    }

    companion object {
        private const val TAG = "QUAVEZO-MAINTENANCE"

        /** The device's memory state (ActivityManager.MemoryInfo); null without an ActivityManager. */
        @JvmStatic
        fun getMemoryStats(context: Context): MemoryStats? {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            return MemoryStats(info.lowMemory, info.availMem, info.totalMem)
        }
    }
}

/** Memory state read at start (QuavezoApp, SuspendTask kind 2): low-memory flag, available and total bytes. */
class MemoryStats(val isLowMemory: Boolean, val available: Long, val total: Long)
