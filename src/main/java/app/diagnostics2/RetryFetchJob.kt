/*
 * Drives the probe's hop loop. Each pass takes the URL waiting in the shared holder, resets
 * per-hop timings and counters, sends one GET and lets ResponseHandler read the response, which
 * may queue a next URL. The loop stops when no URL is waiting, three hops were made, the byte
 * count reaches the budget, playback is active, a cooldown is pending, a failure reason is set or
 * the sample is marked skipped. A watcher coroutine beside each call cancels it once playback
 * starts and sets the shared cancelled flag that MediaOpenJob reads when mapping errors.
 */
package app.diagnostics2

import android.os.SystemClock
import app.collections2.runInTransaction
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Requests the pending URL hop by hop until no URL is left, three attempts were made,
 * the byte budget is used up or playback, a cooldown or an error stops the probe.
 */
class RetryFetchJob(
    private val response: Ref.ObjectRef<HttpUrl?>,
    private val playerState: Ref.ObjectRef<ProbeTelemetry>,
    private val bytesRead: Ref.LongRef,
    private val byteLimit: Long,
    private val clock: BackoffStore?,
    private val retryBytes: Ref.LongRef,
    private val attempts: Ref.IntRef,
    private val pendingError: Ref.ObjectRef<Long?>,
    private val pendingStatus: Ref.ObjectRef<Long?>,
    private val requestInfo: RequestInfo,
    private val sessionState: Ref.ObjectRef<MediaProbeSample>,
    private val pendingFlag: Ref.BooleanRef,
    private val httpClient: OkHttpClient,
    private val playbackCheck: () -> Boolean,
    private val cancelled: AtomicBoolean,
    private val isLive: Boolean,
    private val cacheFile: File
) {

    /**
     * scope is the caller's timeout scope, so the watcher launched here is its child and ends with
     * it.
     */
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // hops rises once per request, so after the third request hops is 3 and the loop ends.
            if (response.element == null || playerState.element.hops >= 3) return
            if (bytesRead.element >= byteLimit) return
            scope.ensureActive()

            val stopStreaming = MediaOpenJob.updatePlaybackActive(playbackCheck, playerState, requestInfo, sessionState)
            if (stopStreaming) return

            // A cooldown met between hops wipes per-hop state and keeps only the hop count and
            // cooldownMs in fresh telemetry.
            val retryDelay = clock?.delayMillis() ?: 0L
            if (retryDelay > 0L) {
                retryBytes.element = 0L
                attempts.element = 0
                pendingError.element = null
                pendingStatus.element = null
                requestInfo.phase = "headers"
                requestInfo.dnsStart = null
                requestInfo.dnsMs = null
                requestInfo.connectStart = null
                requestInfo.connectMs = null
                requestInfo.tlsStart = null
                requestInfo.tlsMs = null
                val attemptCount = playerState.element.hops
                playerState.element = ProbeTelemetry(
                    hops = attemptCount,
                    cooldownMs = retryDelay
                )
                sessionState.element = MediaProbeSample(null, null, 1 or 4)
                return
            }

            // Take the next hop's URL and its flag, leaving both empty for the response handling
            val originalUrl = response.element!!
            val handleInit = pendingFlag.element
            // Clearing the holder ends the loop after this hop unless ResponseHandler queues
            // another URL.
            response.element = null
            pendingFlag.element = false

            // Each hop starts from empty timings, so the result reports only the last hop's phase
            // and durations.
            requestInfo.phase = "headers"
            requestInfo.dnsStart = null
            requestInfo.dnsMs = null
            requestInfo.connectStart = null
            requestInfo.connectMs = null
            requestInfo.tlsStart = null
            requestInfo.tlsMs = null
            retryBytes.element = 0L
            attempts.element = 0
            pendingError.element = null
            pendingStatus.element = null

            // A fresh sample per hop records this hop's host, so the result describes the last
            // hop.
            sessionState.element = MediaProbeSample(null, originalUrl.host, 1 or 256)
            // Monotonic start time handed to ResponseHandler; wall-clock changes do not affect it.
            val startTime = SystemClock.elapsedRealtime()
            val telemetry = playerState.element
            // segmentFollowed stays true once any hop was taken with the pending flag set.
            playerState.element = telemetry.copy(
                hops = telemetry.hops + 1,
                segmentFollowed = telemetry.segmentFollowed || handleInit
            )

            val request = Request.Builder().apply {
                url(originalUrl)
                header("User-Agent", "VLC/3.0.20 LibVLC/3.0.20")
                header("Accept", "*/*")
                header("Connection", "close")
            }.build()
            val responseCall = httpClient.newCall(request)
            // The watcher runs on Dispatchers.Default beside the blocking call so it can cancel it
            // mid-transfer.
            val handlerJob = scope.launch(
                Dispatchers.Default,
                block = { watchPlayback(playbackCheck, cancelled, responseCall) }
            )
            try {
                responseCall.runInTransaction {
                    ResponseHandler(
                        sessionState, startTime, response, originalUrl, isLive, playerState,
                        clock, requestInfo, cacheFile, pendingStatus, bytesRead, byteLimit,
                        pendingFlag, scope, attempts, retryBytes, playbackCheck, pendingError,
                        null
                    ).invoke(it, null)
                }
            } catch (e: IOException) {
                // A cancelled coroutine reports its cancellation instead of the I/O error
                coroutineContext.ensureActive()
                // Outside cancellation, the I/O error reaches MediaOpenJob, which maps it to a
                // failure reason.
                throw e
            } finally {
                // Cancelled on success and on error alike, so no watcher outlives its call.
                handlerJob.cancel()
            }

            // A failure or a skipped sample ends the probe; otherwise the loop checks for a queued
            // URL.
            if (playerState.element.failureReason != null || sessionState.element.skipped) return
        }
    }

    private companion object {
        /** Beside the call: once playback takes over, the probe is flagged cancelled and its call cancelled. */
        suspend fun watchPlayback(playbackCheck: () -> Boolean, cancelled: AtomicBoolean, call: Call) {
            // Polls every 250 ms and stops once the call is cancelled by anyone, or when the
            // coroutine is cancelled during the delay.
            while (!call.isCanceled()) {
                if (playbackCheck()) {
                    cancelled.set(true)
                    call.cancel()
                    return
                }
                delay(250L)
            }
        }
    }
}
