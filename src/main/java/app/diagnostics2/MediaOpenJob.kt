/*
 * Probes one media URL while holding a shared lock and returns a MediaProbeSample. The sample is
 * assembled from mutable Ref holders that run, RetryFetchJob and buildResult all read and write.
 * run checks playback and the backoff store, parses the URL and clamps the byte budget, then
 * builds a stripped-down client and hands every holder to RetryFetchJob under a nine-second
 * timeout. Timeouts and I/O exceptions become a failure reason and stage on the ProbeTelemetry,
 * and active playback overrides any network error. Every return except the cooldown one goes
 * through buildResult, which copies phase timings and counters into the result.
 */
package app.diagnostics2

import events.PhaseListenerFactory
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * Probes a media URL: requests it with a dedicated client, reads up to [maxSize] bytes
 * (at most 4 MiB) within nine seconds and reports timings, throughput and the error met.
 */
class MediaOpenJob(
    private val maxSize: Long,
    private val clock: BackoffStore?,
    private val url: String,
    private val httpClient: OkHttpClient,
    private val retryBackoff: Long,
    private val playbackSource: () -> Boolean,
    private val isLive: Boolean,
    private val cacheDir: File
) {

    /**
     * The whole probe runs inside HttpUtils.monitor, so probes sharing that lock run one at a
     * time.
     */
    suspend fun run(): MediaProbeSample {
        return HttpUtils.monitor.withLock {
            // Budget is the smaller of maxSize and 4 MiB, floored at zero: maxSize 10 MiB gives
            // 4194304, maxSize -5 gives 0.
            var byteLimit = minOf(4194304L, maxSize)
            if (byteLimit < 0L) {
                byteLimit = 0L
            }
            // requestInfo starts in the headers phase, so a failure before any connection event is
            // charged to headers.
            val requestInfo = RequestInfo()
            requestInfo.phase = "headers"
            // Set by the playback watcher in RetryFetchJob and read in the IOException handler to
            // tell a playback-triggered cancel from a network error.
            val cancelled = AtomicBoolean(false)
            // These Ref holders let RetryFetchJob and its ResponseHandler update telemetry, sample
            // and counters in place; buildResult reads their final values.
            val playerState = Ref.ObjectRef<ProbeTelemetry>()
            playerState.element = ProbeTelemetry()
            val sessionState = Ref.ObjectRef<MediaProbeSample>()
            sessionState.element = MediaProbeSample(null, null, 1 or 4 or 256)
            val bytesRead = Ref.LongRef()
            val progress = Ref.LongRef()
            val attemptHolder = Ref.IntRef()
            val sizeHolder = Ref.ObjectRef<Long?>()
            val durationHolder = Ref.ObjectRef<Long?>()

            // Active playback means no request is made at all.
            if (updatePlaybackActive(playbackSource, playerState, requestInfo, sessionState)) {
                return buildResult(sessionState, progress, playerState, requestInfo, durationHolder, sizeHolder, attemptHolder)
            }

            // A null store counts as no cooldown; a pending cooldown returns a sample carrying
            // only cooldownMs, with no timings.
            val retryDelay = clock?.delayMillis() ?: 0L
            if (retryDelay > 0L) {
                return MediaProbeSample(
                    ProbeTelemetry(cooldownMs = retryDelay),
                    null, 4
                )
            }

            val pendingFlag = Ref.BooleanRef()
            val urlRef = Ref.ObjectRef<HttpUrl?>()
            urlRef.element = url.toHttpUrlOrNull()
            // toHttpUrlOrNull gives null for strings that are not valid http or https URLs.
            if (urlRef.element == null) {
                playerState.element = playerState.element.copy(failureReason = "invalid_url", failureStage = "headers")
                return buildResult(sessionState, progress, playerState, requestInfo, durationHolder, sizeHolder, attemptHolder)
            }
            // A zero budget only arises when maxSize is zero or negative; it is reported as
            // truncated without any request.
            if (byteLimit == 0L) {
                playerState.element = playerState.element.copy(truncated = true)
                return buildResult(sessionState, progress, playerState, requestInfo, durationHolder, sizeHolder, attemptHolder)
            }

            // Dedicated client: no interceptors, cookies, authentication, automatic redirects or retries
            val builder = httpClient.newBuilder()
            builder.interceptors().clear()
            builder.cookieJar(CookieJar.NO_COOKIES)
            builder.authenticator(Authenticator.NONE)
            // With automatic redirects off, any further URL must be queued in the shared URL
            // holder and walked by RetryFetchJob's hop loop.
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            // Connect timeout follows retryBackoff, clamped: 200 gives 500 ms, 8000 gives 5000 ms,
            // 1200 stays 1200 ms.
            val connectTimeout = retryBackoff.coerceIn(500L, 5000L)
            val unit = TimeUnit.MILLISECONDS
            builder.connectTimeout(connectTimeout, unit)
            builder.readTimeout(3L, TimeUnit.SECONDS)
            // This limit applies per call, while the nine-second coroutine timeout below spans all
            // hops.
            builder.callTimeout(10000L, unit)
            builder.retryOnConnectionFailure(false)
            // The listener receives requestInfo, from which the phase and the dns, connect and tls
            // timings are later read.
            builder.eventListenerFactory(PhaseListenerFactory(requestInfo))
            val probeClient = builder.build()

            try {
                withTimeout(9000L) {
                    RetryFetchJob(
                        urlRef, playerState, bytesRead, byteLimit, clock, progress, attemptHolder,
                        sizeHolder, durationHolder, requestInfo, sessionState, pendingFlag, probeClient,
                        playbackSource, cancelled, isLive, cacheDir
                    ).run(this)
                }
            } catch (e: TimeoutCancellationException) {
                // Rethrows if the enclosing coroutine itself was cancelled, so only this probe's
                // own timeout becomes a result.
                coroutineContext.ensureActive()
                if (progress.element > 0L) {
                    // Data arrived before the time ran out: report the throughput of the media phase
                    playerState.element = playerState.element.copy(truncated = true)
                    val sample = sessionState.element
                    val elapsed = durationHolder.element
                    // Throughput in Mbit/s: 1,000,000 bytes over 2000 ms gives 8,000,000 / 2000 /
                    // 1000 = 4.0; the floor of 1 ms avoids dividing by zero.
                    val mbps = if (sample.payloadKind == "media" && elapsed != null) {
                        progress.element * 8.0 / elapsed.coerceAtLeast(1L) / 1000.0
                    } else {
                        null
                    }
                    // mbps stays null when the payload was not media or no elapsed time was
                    // recorded.
                    sessionState.element = MediaProbeSample.copy(sample, null, null, null, null, null, 0L, null, mbps, 383)
                } else {
                    // No bytes arrived, so the timeout is a failure in whatever phase the request
                    // had reached.
                    playerState.element = playerState.element.copy(
                        failureReason = "timeout",
                        failureStage = requestInfo.phase,
                        truncated = true
                    )
                    sessionState.element = MediaProbeSample.copy(sessionState.element, null, null, null, null, null, 0L, null, null, 383)
                }
            } catch (e: CancellationException) {
                // Cancellation must propagate; this handler has to stay after the
                // TimeoutCancellationException one, since that type is a subclass.
                throw e
            } catch (e: IOException) {
                coroutineContext.ensureActive()
                // SocketTimeoutException must precede InterruptedIOException, its superclass, or
                // socket timeouts would go through the message check.
                val (code, phase) = when (e) {
                    is UnknownHostException -> Pair("dns_error", "dns")
                    is SSLException -> Pair("tls_error", "tls")
                    is SocketTimeoutException -> Pair("timeout", requestInfo.phase)
                    is InterruptedIOException -> {
                        // An interrupted call whose message mentions a timeout, such as "timeout",
                        // counts as a timeout; any other becomes io_error.
                        val timedOut = (e.message ?: "").contains("timeout", ignoreCase = true) ||
                            (e.message ?: "").contains("timed out", ignoreCase = true)
                        Pair(if (timedOut) "timeout" else "io_error", requestInfo.phase)
                    }
                    is NoRouteToHostException -> Pair("no_route", "connect")
                    is ConnectException -> {
                        // Refusal is recognised only from the message text; other connect failures
                        // become connect_error.
                        val refused = (e.message ?: "").contains("refused", ignoreCase = true) ||
                            (e.message ?: "").contains("ECONNREFUSED", ignoreCase = false)
                        Pair(if (refused) "connect_refused" else "connect_error", "connect")
                    }
                    else -> Pair("io_error", requestInfo.phase)
                }
                // If the watcher cancelled the call or playback is active now, the error is
                // reported as playback_active instead of the mapped code.
                if (!cancelled.get() && !playbackSource()) {
                    val current = playerState.element
                    playerState.element = current.copy(
                        failureReason = code,
                        failureStage = phase,
                        truncated = current.truncated || progress.element > 0L
                    )
                    sessionState.element = MediaProbeSample.copy(sessionState.element, null, null, null, null, null, 0L, null, null, 383)
                } else {
                    // The failure came from playback taking over the connection
                    val current = playerState.element
                    playerState.element = current.copy(
                        failureReason = "playback_active",
                        failureStage = requestInfo.phase,
                        truncated = current.truncated || progress.element > 0L
                    )
                    sessionState.element = MediaProbeSample.copy(sessionState.element, null, null, null, null, null, 0L, null, null, 127)
                }
            }
            // Normal completion and both exception paths end here with the holders' final state.
            buildResult(sessionState, progress, playerState, requestInfo, durationHolder, sizeHolder, attemptHolder)
        }
    }

    companion object {

        /**
         * Merges the final holder values into the sample. durationHolder becomes transferMs,
         * sizeHolder becomes maxReadGapMs, attemptHolder becomes readCount, and progress becomes
         * the byte count. The failure fields already set on the telemetry are kept.
         */
        @JvmStatic
        fun buildResult(
            sessionState: Ref.ObjectRef<MediaProbeSample>,
            progress: Ref.LongRef,
            playerState: Ref.ObjectRef<ProbeTelemetry>,
            requestInfo: RequestInfo,
            durationHolder: Ref.ObjectRef<Long?>,
            sizeHolder: Ref.ObjectRef<Long?>,
            attemptHolder: Ref.IntRef
        ): MediaProbeSample {
            val sample = sessionState.element
            val bytes = progress.element
            return MediaProbeSample.copy(
                sample, playerState.element.copy(
                    dnsMs = requestInfo.dnsMs,
                    connectMs = requestInfo.connectMs,
                    tlsMs = requestInfo.tlsMs,
                    transferMs = durationHolder.element,
                    maxReadGapMs = sizeHolder.element,
                    readCount = attemptHolder.element
                ),
                null, null, null, null, bytes, null, null, 478
            )
        }

        /** Marks the probe as stopped when playback is active and returns whether it is. */
        @JvmStatic
        fun updatePlaybackActive(
            playbackCheck: () -> Boolean,
            playerState: Ref.ObjectRef<ProbeTelemetry>,
            requestInfo: RequestInfo,
            sessionState: Ref.ObjectRef<MediaProbeSample>
        ): Boolean {
            // Called once before the probe and again before every hop.
            val active = playbackCheck()
            if (active) {
                playerState.element = playerState.element.copy(failureReason = "playback_active", failureStage = requestInfo.phase)
                sessionState.element = MediaProbeSample.copy(sessionState.element, null, null, null, null, null, 0L, null, null, 127)
            }
            return active
        }
    }
}
