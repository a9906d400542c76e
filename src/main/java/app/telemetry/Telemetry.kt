package app.telemetry

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.data.sync.SyncTaskRunner
import java.util.concurrent.CancellationException

/**
 * The app's structured log: `event=<event> key=value ...` lines under a tag (the QUAVEZO-/ACME- tags of the
 * sync, refresh, cache and worker code), plus status lines ("App visible", "Last successful section").
 * Written from its callers. The recovered files name the same call log, event, logEvent, track and record;
 * the form (event, fields, 1) is the compiled default-argument call: mask bit 1 leaves the tag at its
 * default, [DEFAULT_TAG].
 */
object Telemetry {
    /** Tag of the calls that leave the tag out: section, audit and additions events of the refresh pipeline. */
    const val DEFAULT_TAG = "QUAVEZO-REFRESH"

    private const val STATUS_TAG = "QUAVEZO-STATUS"

    @JvmStatic
    fun log(tag: String, event: String, fields: Map<String, String>?) {
        val line = StringBuilder("event=").append(event)
        fields?.forEach { (key, value) -> line.append(' ').append(key).append('=').append(value) }
        Log.i(tag, line.toString())
    }

    /** The compiled call with the tag left to its default (mask 1). */
    @JvmStatic
    fun log(event: String, fields: Map<String, String>?, defaults: Int) = log(DEFAULT_TAG, event, fields)

    /** A status line: one named value, the latest one wins. */
    @JvmStatic
    fun putStatus(key: String, value: String) {
        Log.i(STATUS_TAG, "$key: $value")
    }

    @JvmStatic
    fun log(key: String, value: String) = putStatus(key, value)

    @JvmStatic
    fun record(key: String, value: String) = putStatus(key, value)

    @JvmStatic
    fun event(tag: String, message: String, fields: Map<String, String>?) = log(tag, message, fields)

    @JvmStatic
    fun event(event: String, fields: Map<String, String>?, defaults: Int) = log(DEFAULT_TAG, event, fields)

    @JvmStatic
    fun logEvent(tag: String, event: String, fields: Map<String, String>?) = log(tag, event, fields)

    @JvmStatic
    fun logEvent(event: String, fields: Map<String, String>?, defaults: Int) = log(DEFAULT_TAG, event, fields)

    @JvmStatic
    fun track(tag: String, event: String, fields: Map<String, String>?) = log(tag, event, fields)

    @JvmStatic
    fun track(event: String, fields: Map<String, String>?, defaults: Int) = log(DEFAULT_TAG, event, fields)

    @JvmStatic
    fun record(tag: String, event: String, fields: Map<String, String>?) = log(tag, event, fields)

    /** An event without a tag or fields (a loop starting or stopping). */
    @JvmStatic
    fun mark(event: String, fields: Map<String, String>?) = log(DEFAULT_TAG, event, fields)

    /**
     * Runs one sync pass started by [runner] and logs its start and its end (outcome and time taken); a
     * failure is logged and rethrown, a cancellation only rethrown.
     */
    suspend fun <T> runSync(runner: SyncTaskRunner, block: suspend () -> T): T {
        val startedAt = SystemClock.elapsedRealtime()
        log(DEFAULT_TAG, "sync-run-start", mapOf("runner" to runner.name))
        try {
            val result = block()
            log(DEFAULT_TAG, "sync-run-complete", mapOf("runner" to runner.name, "elapsedMs" to (SystemClock.elapsedRealtime() - startedAt).toString()))
            return result
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (failure: Throwable) {
            log(DEFAULT_TAG, "sync-run-failed", mapOf("runner" to runner.name, "failureType" to failure.javaClass.simpleName))
            throw failure
        }
    }
}

/** Log level read under the [Telemetry] lock by the section sync. */
object TelemetryConfig {
    @JvmField
    @Volatile
    var level: Int = 0
}
