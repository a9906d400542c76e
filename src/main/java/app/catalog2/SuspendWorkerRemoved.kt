/*
 * Holds three suspend jobs that share no state. runFullControl drives five FullControlSync steps
 * through a ControlSession, counts results in shared references, and records either a success time
 * or a retry time five minutes ahead. preloadPosters starts one IO task per poster, and each
 * preloadPoster updates two atomic counters and reports progress. runProbe samples a stream into a
 * temporary file, turns the sample into a ProbeReport with a status and a short detail, and then
 * deletes the file.
 */
package app.catalog2

import android.content.Context
import app.artwork.PosterItem
import artwork.PosterRequestFactory
import app.config.RuntimeFlags
import app.control.ControlSession
import app.control.FullControlSync
import app.diagnostics2.MediaProbeRunner
import app.diagnostics2.ProbeListener
import app.diagnostics2.ProbeReport
import app.diagnostics2.ProbeSettings
import app.diagnostics2.ProbeStatus
import app.diagnostics2.ProbeTarget
import app.diagnostics2.VideoAvailability
import app.diagnostics2.sampleStream
import app.favorites.FavoriteItem
import app.files.TempFiles
import app.playback.PlaybackMonitor
import app.sync.ControlSummary
import app.sync.PlaybackContext
import app.telemetry.EventReporter
import coil.Coil
import coil.request.SuccessResult
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * App bodies of the merged object SuspendWorker moved out unchanged (all but resolveStalkerLink, findFavoriteChannel and playFavorite,
 * which are built in SuspendWorker.kt; its library bodies are in SuspendWorkerRepeatRemoved.kt): see the reason in excluded-sources.txt.
 */
object SuspendWorkerRemoved {


    suspend fun runFullControl(session: ControlSession, sync: FullControlSync): ControlSummary {
        val prefs = sync.prefs
        // The counters are Ref.IntRef so the step lambdas can increment them in place. Their
        // values at the end become the ControlSummary, even after a step throws.
        val created = Ref.IntRef()
        val updated = Ref.IntRef()
        val removed = Ref.IntRef()
        val unchanged = Ref.IntRef()
        val failures = Ref.IntRef()
        val retries = Ref.IntRef()
        try {
            val completed = session.runSteps(
                { sync.checkStatus(failures) },
                { sync.retryPending(failures, retries) },
                { sync.loadSettings() },
                { sync.applySettings() },
                { sync.mergeChannels(created, updated, removed, unchanged) }
            )
            // Success requires both that runSteps reports completion and that no step counted a
            // failure. Only then is controlRetryAt cleared.
            if (completed && failures.element == 0) {
                prefs.edit().putLong("controlSuccessAt", System.currentTimeMillis())
                    .remove("controlRetryAt").commit()
            } else {
                // Any other outcome schedules the next attempt 300000 ms after now; for example,
                // now = 1,000,000 gives controlRetryAt = 1,300,000.
                prefs.edit()
                    .putLong("controlRetryAt", System.currentTimeMillis() + 300000L)
                    .commit()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the Throwable catch, so a cancelled run is neither
            // counted as a failure nor rescheduled.
            throw e
        } catch (e: Throwable) {
            // A thrown step adds one failure, schedules a retry and reports only the exception's
            // class name. The partial counts gathered so far are still returned.
            failures.element++
            prefs.edit().putLong("controlRetryAt", System.currentTimeMillis() + 300000L).commit()
            EventReporter.report("full-control-failed", mapOf("failureType" to e.javaClass.simpleName), 1)
        }
        return ControlSummary(
            created.element,
            updated.element,
            removed.element,
            unchanged.element,
            failures.element,
            retries.element
        )
    }

    suspend fun preloadPoster(
        context: Context,
        item: PosterItem,
        succeeded: AtomicInteger,
        completed: AtomicInteger,
        onProgress: (Int, Int, Int) -> Unit,
        all: List<*>
    ) {
        val request = PosterRequestFactory.build(context, item.imageUrl, 320, 480)
        val result = if (request == null) {
            null
        } else {
            // Any failed or throwing load leaves result null and counts as completed but not
            // succeeded. execute itself runs on the main dispatcher.
            runCatching {
                val imageLoader = Coil.imageLoader(context)
                withContext(Dispatchers.Main.immediate) { imageLoader.execute(request) }
            }.getOrNull()
        }
        if (result is SuccessResult) {
            succeeded.incrementAndGet()
        }
        // completed rises for every item whether or not it loaded. onProgress gets (done,
        // succeeded, all.size), for example (4, 3, 10) after four of ten finish with one failure;
        // because items run in parallel, calls can interleave.
        val done = completed.incrementAndGet()
        onProgress(done, succeeded.get(), all.size)
    }

    suspend fun CoroutineScope.preloadPosters(
        items: List<PosterItem>,
        context: Context,
        succeeded: AtomicInteger,
        completed: AtomicInteger,
        onProgress: (Int, Int, Int) -> Unit,
        all: List<*>
    ) {
        // Starts one async task per item on Dispatchers.IO; awaitAll returns once all of them
        // finish, or fails if any task throws.
        items.map { item ->
            async(Dispatchers.IO) { preloadPoster(context, item, succeeded, completed, onProgress, all) }
        }.awaitAll()
    }

    suspend fun runProbe(
        target: ProbeTarget,
        runner: MediaProbeRunner,
        url: String,
        settings: ProbeSettings,
        listener: ProbeListener
    ): ProbeReport {
        // While playback is active, the probe returns SKIPPED at once and creates no temporary
        // file.
        if (PlaybackMonitor.isPlaybackActive()) {
            return ProbeReport(status = ProbeStatus.SKIPPED, label = target.label, detail = "PLAYBACK ACTIVE")
        }
        val lowerUrl = url.lowercase(Locale.US)
        // The first matching check wins: a URL containing both .mp4 and .ts gets mp4, and a LIVE
        // target or an .m3u8 URL without .mp4 or .mkv gets ts.
        val extension = when {
            ".mp4" in lowerUrl -> "mp4"
            ".mkv" in lowerUrl -> "mkv"
            ".ts" in lowerUrl || target.kind == "LIVE" || ".m3u8" in lowerUrl -> "ts"
            else -> "bin"
        }
        val file = TempFiles.create("media_diag_", ".$extension", runner.context.cacheDir)
        try {
            val sample = withContext(Dispatchers.IO) {
                sampleStream(
                    settings.sampleLimit,
                    listener,
                    url,
                    runner.client,
                    settings.timeoutMs,
                    PlaybackMonitor::isPlaybackActive,
                    RuntimeFlags.enabled(),
                    file
                )
            }
            val skipped = sample.skipped
            val contentType = sample.contentType
            val error = sample.outcome.error
            // The order settles overlapping cases. A skipped sample is SKIPPED even if it has an
            // error. The two HLS errors in the set fall through to the content-type checks, ending
            // as OK for media and UNAVAILABLE otherwise.
            val status = when {
                skipped -> ProbeStatus.SKIPPED
                error == "timeout" -> ProbeStatus.TIMEOUT
                error != null && error !in setOf("hls_reference_rejected", "hls_route_unsupported") -> ProbeStatus.ERROR
                contentType == "media" -> ProbeStatus.OK
                else -> ProbeStatus.UNAVAILABLE
            }
            // Only a media sample without an error is inspected; otherwise width and height stay
            // null in the report.
            val (availability, size) = if (contentType == "media" && error == null) {
                runner.inspect(file)
            } else {
                Pair(VideoAvailability.UNKNOWN, Pair<Int?, Int?>(null, null))
            }
            // Follows the same priority as the status. A skip with retryAfter reads SERVER
            // REQUESTED WAIT, http_error shows the code (for example HTTP 404), and other errors
            // appear upper-cased.
            val detail = when {
                skipped && sample.outcome.retryAfter != null -> "SERVER REQUESTED WAIT"
                skipped -> "PLAYBACK ACTIVE"
                error == "http_error" -> "HTTP " + sample.httpCode
                error == "timeout" -> "TIMEOUT"
                error != null -> error.uppercase(Locale.US)
                contentType == "hls_manifest" -> "HLS MANIFEST ONLY"
                else -> "RANDOM " + target.kind
            }
            return ProbeReport(
                status = status,
                availability = availability,
                width = size.first,
                height = size.second,
                rate = sample.rate,
                durationMs = sample.durationMs,
                bytesRead = sample.bytesRead,
                label = target.label,
                detail = detail,
                httpCode = sample.httpCode,
                contentType = sample.contentType,
                mimeType = sample.mimeType,
                firstByteMs = sample.firstByteMs,
                outcome = sample.outcome
            )
        } finally {
            // Deletion runs in finally and swallows its own failure, so it is attempted after an
            // exception from sampling or inspection without hiding that exception.
            runCatching { TempFiles.delete(file) }
        }
    }
}
