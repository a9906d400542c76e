/*
 * Builds a plain-text key=value diagnostics snapshot of a bootstrap sync and writes it to the
 * app's external "diagnostics" directory. It adds up per-provider counts from the movie, series
 * and metadata-job DAOs and poster totals from the session's provider cache. It turns network
 * counters into deltas against the session's starting counters and derives rates and time
 * estimates from session values. Heap, PSS, CPU and thermal readings are added as well. The result
 * comes back as a Result: write failures become a failure value, and cancellation propagates.
 */
package app.sync3

import android.os.Debug
import android.os.SystemClock
import android.util.Log
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max

/**
 * The final flag picks between the summary file and the rolling snapshot file, and each call
 * overwrites the whole file it picks.
 */
internal suspend fun writeBootstrapSnapshot(
    providers: List<ProviderProgress>,
    manager: SyncManager,
    session: SyncSession,
    activeProcessingMs: Long,
    final: Boolean,
    note: String,
    progress: BootstrapUiState,
    remainingProcessingMs: Long
): Result<Unit> {
    // Every throwable except CancellationException ends in the warning log with only its class
    // name; CancellationException is rethrown to the caller.
    return runCatching {
        // Per-provider lines are gathered here and emitted in the body right after the summed
        // folder totals.
        val diagnostics = ArrayList<String>()
        var movieIndexed = 0
        var seriesIndexed = 0
        var foldersComplete = 0
        var foldersTotal = 0
        var metadataQueued = 0
        var metadataCompleted = 0
        var metadataFailed = 0

        val movieDao = manager.movieDao
        val seriesDao = manager.seriesDao
        val metadataJobDao = manager.metadataJobDao

        // Metadata counts are summed over the providers passed in, while metadataRequests below
        // runs over session.providerIds, so the two sets can differ.
        providers.forEach { state ->
            val movies = movieDao.count(state.providerId)
            val series = seriesDao.count(state.providerId)
            val queued = metadataJobDao.pendingCount(state.providerId)
            val completed = metadataJobDao.completedCount(state.providerId)
            val failed = metadataJobDao.failureCount(state.providerId)

            movieIndexed += movies
            seriesIndexed += series
            foldersComplete += state.foldersComplete
            foldersTotal += state.foldersTotal
            metadataQueued += queued
            metadataCompleted += completed
            metadataFailed += failed

            diagnostics += "provider.${state.providerId}.movieIndexed=$movies"
            diagnostics += "provider.${state.providerId}.seriesIndexed=$series"
            diagnostics += "provider.${state.providerId}.foldersComplete=${state.foldersComplete}"
            diagnostics += "provider.${state.providerId}.foldersTotal=${state.foldersTotal}"
        }

        // Poster totals cover every entry in session.providerCache, not only the providers passed
        // in.
        val posterTargets = session.providerCache.values.sumOf { it.posterTargets }
        val posterProcessed = session.providerCache.values.sumOf { it.posterProcessed }
        val posterCached = session.providerCache.values.sumOf { it.posterCached }
        val posterFailed = 0

        // Each counter is the current snapshot minus the session's starting value, clamped at
        // zero, so 120 now against 150 at start reports 0 rather than a negative number.
        val counterSnapshot = manager.xtream.snapshot(null)
        val startCounters = session.clock
        val networkRequests = max(counterSnapshot.requests - startCounters.requests, 0L)
        val bytesReceived = max(counterSnapshot.bytes - startCounters.bytes, 0L)
        val timeouts = max(counterSnapshot.timeouts - startCounters.timeouts, 0L)
        val httpErrors = max(counterSnapshot.httpErrors - startCounters.httpErrors, 0L)

        // A non-positive activeProcessingMs is treated as 1 ms. Example: 2500 ms gives 2.5 s, and
        // 50 requests give 20.000 requests per second.
        val activeSeconds = max(activeProcessingMs, 1L).div(1000.0).coerceAtLeast(0.001)
        val requestsPerSecond = networkRequests.div(activeSeconds)

        // This counts jobs completed since the session's baseline, with a missing baseline taken
        // as 0. Example: baseline 10 and 25 completed now gives 15.
        val metadataRequests = session.providerIds.sumOf { providerId ->
            val baseline = session.baselineMetadata[providerId] ?: 0
            val completed = metadataJobDao.completedCount(providerId)
            max(completed - baseline, 0)
        }

        // The start times compared against now must come from the same monotonic elapsedRealtime
        // clock. The timestamp line in the body uses wall-clock time instead.
        val now = SystemClock.elapsedRealtime()

        // Each estimate passes one session counter's current value to manager.remainingTime.
        fun remaining(progressValue: Long): Long = manager.remainingTime(session, progressValue)

        val timeToCached = remaining(session.networkRequests.get())
        val timeToLightweight = remaining(session.indexedItems.get())
        val timeToFirstUsable = remaining(session.completedFolders.get())
        val timeToFilterReady = remaining(session.skippedItems.get())

        // A positive estimate is used as it stands. Otherwise the time since session.budgetMs is
        // used, at least 1 ms. Example: an estimate of 0, now at 10000 and budgetMs at 4000 give
        // 6000 ms, and 300 indexed items give 50.000 per second.
        val lightweightMs = if (timeToLightweight > 0) timeToLightweight else max(now - session.budgetMs, 1L)
        val catalogItemsPerSecond = (movieIndexed + seriesIndexed).toDouble() / (lightweightMs / 1000.0).coerceAtLeast(0.001)

        // An unset start time counts as one millisecond.
        val metadataStartedAt = session.processedMetadata.get()
        val metadataMs = if (metadataStartedAt <= 0) 1L else max(now - metadataStartedAt, 1L)
        val metadataRequestsPerSecond = metadataRequests.toDouble() / (metadataMs / 1000.0).coerceAtLeast(0.001)

        // The value held in failedItems is used as the poster start time, following the same rule
        // as the metadata start.
        val posterStartedAt = session.failedItems.get()
        val posterMs = if (posterStartedAt <= 0) 1L else max(now - posterStartedAt, 1L)
        val posterSuccessesPerSecond = posterCached.toDouble() / (posterMs / 1000.0).coerceAtLeast(0.001)

        // Folder and poster gaps are each clamped at zero, but metadataQueued is added as it is.
        // Example: folders 10 of 7, 5 queued, 45 posters processed of 40 targets gives 3 + 5 + 0 =
        // 8.
        val remainingBacklog = (foldersTotal - foldersComplete).coerceAtLeast(0) +
            metadataQueued + (posterTargets - posterProcessed).coerceAtLeast(0)

        // This is the Java heap currently in use: allocated minus free. PSS is in kilobytes and
        // floored at zero.
        val heapUsed = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        val pss = Debug.getPss().coerceAtLeast(0L)
        val cpu = manager.cpuUsage(session)
        val thermal = manager.thermalStatus()

        // Decimals are formatted with Locale.US so the separator is always a dot whatever the
        // device locale.
        val body = buildString {
            appendLine("timestamp=${System.currentTimeMillis()}")
            appendLine("sessionId=${session.sessionId}")
            appendLine("appVersion=1.4.7.66")
            appendLine("note=$note")
            appendLine("stage=${progress.stage}")
            appendLine("activeProcessingMs=${max(activeProcessingMs, 0L)}")
            appendLine("remainingProcessingMs=${max(remainingProcessingMs, 0L)}")
            appendLine("movieIndexed=$movieIndexed")
            appendLine("seriesIndexed=$seriesIndexed")
            appendLine("foldersComplete=$foldersComplete")
            appendLine("foldersTotal=$foldersTotal")
            diagnostics.forEach { appendLine(it) }
            appendLine("metadataQueued=$metadataQueued")
            appendLine("metadataCompleted=$metadataCompleted")
            appendLine("metadataFailed=$metadataFailed")
            appendLine("posterTargets=$posterTargets")
            appendLine("posterProcessed=$posterProcessed")
            appendLine("posterCachedSuccessfully=$posterCached")
            appendLine("posterFailed=$posterFailed")
            appendLine("bytesReceived=$bytesReceived")
            appendLine("requestsCompleted=$networkRequests")
            appendLine("requestsPerSecond=${"%.3f".format(Locale.US, requestsPerSecond)}")
            appendLine("latencyP50Ms=${counterSnapshot.p50()}")
            appendLine("latencyP95Ms=${counterSnapshot.p95()}")
            appendLine("timeouts=$timeouts")
            appendLine("httpErrors=$httpErrors")
            appendLine("currentConcurrency=${counterSnapshot.concurrency()}")
            appendLine("queuedRequests=${counterSnapshot.queuedRequests()}")
            appendLine("lastSuccessfulRequestAtMs=${counterSnapshot.lastSuccess()}")
            appendLine("heapBytes=$heapUsed")
            appendLine("pssKb=$pss")
            appendLine("cpuLoadPercent=${"%.2f".format(Locale.US, cpu)}")
            appendLine("thermalStatus=$thermal")
            appendLine("catalogItemsPerSecond=${"%.3f".format(Locale.US, catalogItemsPerSecond)}")
            appendLine("metadataRequestsPerSecond=${"%.3f".format(Locale.US, metadataRequestsPerSecond)}")
            appendLine("posterSuccessesPerSecond=${"%.3f".format(Locale.US, posterSuccessesPerSecond)}")
            appendLine("timeToCategoriesMs=$timeToCached")
            appendLine("timeToLightweightCatalogMs=$timeToLightweight")
            appendLine("timeToFirstUsableFolderMs=$timeToFirstUsable")
            appendLine("timeToFilterReadyMs=$timeToFilterReady")
            appendLine("remainingBacklog=$remainingBacklog")
        }

        // getExternalFilesDir returns null when shared storage is unavailable. In that case
        // nothing is written and the call still succeeds.
        val diagnosticsDir = manager.context.getExternalFilesDir("diagnostics")
        if (diagnosticsDir != null) {
            if (!diagnosticsDir.exists()) {
                diagnosticsDir.mkdirs()
            }
            // Written to a temp file first, then renamed over the target; falls back to a direct write.
            val target = if (final) File(diagnosticsDir, "bootstrap_final_summary.txt") else File(diagnosticsDir, "bootstrap_snapshot.txt")
            // Separate temp names stop a final write and a snapshot write from sharing one temp
            // file.
            val tempFile = File(diagnosticsDir, if (final) "bootstrap_final_summary.tmp" else "bootstrap_snapshot.tmp")
            tempFile.writeText(body, Charsets.UTF_8)
            // renameTo reports failure by returning false rather than throwing. The fallback then
            // overwrites the target directly and removes the leftover temp file.
            if (!tempFile.renameTo(target)) {
                target.writeText(body, Charsets.UTF_8)
                tempFile.delete()
            }
        }
    }.onFailure {
        if (it is CancellationException) throw it
        // onFailure returns the same Result, so the caller still receives the failure after this
        // warning is logged.
        Log.w("QUAVEZO-BOOT-TELEMETRY", "event=persist-failed type=${it::class.simpleName}")
    }
}
