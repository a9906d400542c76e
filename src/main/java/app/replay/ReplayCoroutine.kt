/*
 * Runs one of three deferred steps chosen by kind, each given startMillis. Kind 0 logs a replay
 * state on the view model, kind 1 starts playlist diagnostics with a string argument, and any
 * other kind turns an HTTP response into a PingMetric and updates the backoff store.
 */
package app.replay

import android.os.SystemClock
import app.diagnostics.PingMethod
import app.diagnostics2.Availability
import app.diagnostics2.BackoffStore
import app.diagnostics2.HttpUtils
import app.diagnostics2.PingMetric
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import com.quavezo.player.feature.replay.ReplayViewModel
import okhttp3.Response

class ReplayCoroutine(
    private val kind: Int,
    private val startMillis: Long,
    private val value: Any?,
    private val target: Any?,
) {
    suspend operator fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as ReplayViewModel).logReplayState(startMillis, value as ReplayUiState)
                Unit
            }
            1 -> {
                val model = value as PlaylistDiagnosticsViewModel
                model.start(startMillis, target as String)
                Unit
            }
            else -> {
                val response = value as Response
                // startMillis must come from SystemClock.elapsedRealtime for this to be a
                // duration; a start of 1000 and a current reading of 1350 give 350 ms.
                val elapsed = SystemClock.elapsedRealtime() - startMillis
                val backoff = target as BackoffStore
                val code = response.code
                // The backoff store sees the status and Retry-After value before the metric is
                // built, whatever the status turns out to be.
                backoff.applyRetryAfter(code, HttpUtils.parseRetryAfter(response.header("Retry-After")))
                when {
                    // Any status from 200 to 499 counts as OK, so a 404 is reported as reachable
                    // with its latency; other codes give ERROR, a null latency and a message such
                    // as "HTTP 503".
                    code in 200..499 -> PingMetric(
                        Availability.OK,
                        elapsed,
                        PingMethod.HTTP,
                        "PROVIDER RESPONSE VIA RELAY",
                        code,
                        SystemClock.elapsedRealtime(),
                        HttpUtils.parseRetryAfter(response.header("Retry-After")),
                    )
                    else -> PingMetric(
                        Availability.ERROR,
                        null,
                        PingMethod.HTTP,
                        "HTTP $code",
                        code,
                        SystemClock.elapsedRealtime(),
                        HttpUtils.parseRetryAfter(response.header("Retry-After")),
                    )
                }
            }
        }
}
