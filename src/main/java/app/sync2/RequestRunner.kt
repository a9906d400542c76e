/*
 * Runs one provider HTTP request in its own coroutine scope and records its result in
 * StreamMetricsRegistry. A heartbeat coroutine watches the call reference while fetchWithRetry
 * runs, and the ChannelAction passed to that fetch shares the closeable slot, the call reference
 * and the started flag. Each exit path sets outcome and the per-provider counters. The finally
 * block then closes and clears these shared pieces; only if started is set does it adjust the
 * active and finished counts and log one line.
 */
package app.sync2

import android.os.SystemClock
import android.util.Log
import app.player.ui.watchActiveRequest
import app.vpn.GatedSource
import com.quavezo.player.data.db.ChannelAction
import com.quavezo.player.data.xtream.ProviderRequestProtection
import com.quavezo.player.data.xtream.XtreamClient.XtreamHttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response

class RequestRunner(
    private val client: XtreamCatalogClient,
    private val providerId: Long,
    private val limiter: GatedSource,
    private val action: String,
    private val url: String,
    private val fallbackUrl: String,
    private val body: suspend (Response) -> Any?,
) {
    /**
     * The heartbeat is a child of this scope, and the scope waits for its children, so finally
     * must cancel it or this call would not return. UNDISPATCHED starts it before the fetch
     * begins.
     */
    suspend operator fun invoke(): Any? = coroutineScope {
        val reference = AtomicReference<Call?>()
        val startedMs = SystemClock.elapsedRealtime()
        // Runs alongside the request until it finishes.
        val heartbeat = launch(
            Dispatchers.IO,
            CoroutineStart.UNDISPATCHED,
            watchActiveRequest(reference, providerId, action, startedMs),
        )
        val closeable = Ref.ObjectRef<AutoCloseable?>()
        // This method never sets it. Finally decrements active only when it is true, so a request
        // that never started does not skew the counts.
        val started = Ref.BooleanRef()
        // Any exit that leaves this unchanged, such as coroutine cancellation or a rethrown
        // Paused, is counted and logged as cancelled.
        var outcome = "cancelled"
        try {
            val response = client.fetchWithRetry(
                providerId,
                limiter,
                action,
                url,
                ChannelAction(closeable, limiter, reference, this, providerId, started),
            )
            response.use {
                // Negative content length means unknown.
                val responseBytes = response.body?.contentLength()?.takeIf { it >= 0L } ?: 0L
                limiter.refresh()
                val result = body(response)
                limiter.refresh()
                val latencyMs = (SystemClock.elapsedRealtime() - startedMs).coerceAtLeast(0L)
                val stats = StreamMetricsRegistry.metricsFor(providerId)
                stats.completed.incrementAndGet()
                // With an unknown length, for example -1, responseBytes is 0 and bytesRead stays
                // unchanged.
                if (responseBytes > 0L) {
                    stats.bytesRead.addAndGet(responseBytes)
                }
                // This uses wall-clock time, while latency uses elapsedRealtime, which does not
                // jump when the clock is changed.
                stats.lastSuccessAt.set(System.currentTimeMillis())
                StreamMetricsRegistry.recordLatency(stats, latencyMs)
                outcome = "success"
                result
            }
        } catch (paused: ProviderRequestProtection.Paused) {
            throw paused
        } catch (error: IOException) {
            // If the scope was cancelled, this throws CancellationException instead, so an IO
            // failure caused by cancellation gets no backoff and no error stats.
            ensureActive()
            limiter.refresh()
            outcome = "io-error"
            client.pauseGate.applyBackoff(0, 0L, url)
            // The fallback URL is backed off too, but not a second time when both URLs are the
            // same.
            if (url != fallbackUrl) {
                client.pauseGate.applyBackoff(0, 0L, fallbackUrl)
            }
            val latencyMs = (SystemClock.elapsedRealtime() - startedMs).coerceAtLeast(0L)
            val timedOut = error is SocketTimeoutException
            val stats = StreamMetricsRegistry.metricsFor(providerId)
            stats.completed.incrementAndGet()
            stats.errorCount.incrementAndGet()
            if (timedOut) {
                stats.timeoutCount.incrementAndGet()
            }
            StreamMetricsRegistry.recordLatency(stats, latencyMs)
            throw error
        } catch (error: Throwable) {
            // Cancellation skips the error counters. Other failures count as completed errors, and
            // XtreamHttpException is kept apart as http-error.
            if (error !is CancellationException) {
                outcome = if (error is XtreamHttpException) "http-error" else "failed"
                val latencyMs = (SystemClock.elapsedRealtime() - startedMs).coerceAtLeast(0L)
                val stats = StreamMetricsRegistry.metricsFor(providerId)
                stats.completed.incrementAndGet()
                stats.errorCount.incrementAndGet()
                StreamMetricsRegistry.recordLatency(stats, latencyMs)
            }
            throw error
        } finally {
            closeable.element?.close()
            reference.set(null)
            heartbeat.cancel()
            if (started.element) {
                val cancelled = outcome == "cancelled"
                val stats = StreamMetricsRegistry.metricsFor(providerId)
                stats.active.decrementAndGet()
                stats.finished.incrementAndGet()
                if (cancelled) {
                    stats.cancelled.incrementAndGet()
                }
                val metrics = StreamMetricsRegistry.snapshot()
                // Unlike latencyMs, this value is not clamped at zero.
                val elapsedMs = SystemClock.elapsedRealtime() - startedMs
                Log.i(
                    "VELTA-XTREAM",
                    "event=request-complete provider=$providerId" +
                        " action=$action" +
                        " outcome=$outcome" +
                        " elapsedMs=$elapsedMs" +
                        " active=${metrics.active}" +
                        " started=${metrics.started}" +
                        " finished=${metrics.finished}",
                )
            }
        }
    }
}
