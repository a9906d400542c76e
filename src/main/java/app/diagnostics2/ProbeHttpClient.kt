package app.diagnostics2

import android.util.Log
import app.config.BackendUrls
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the diagnostics configuration from the maker's backend (DI: app/tasks/ServiceProvider.java;
 * the same request as app/feature/coroutines/MultiCaseSuspendLambda kind 5). Any failure falls back
 * to [DiagnosticsConfig.defaults].
 */
class ProbeHttpClient(val httpClient: OkHttpClient) {
    suspend fun load(): DiagnosticsConfig {
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                val request = Request.Builder()
                    .url(BackendUrls.base("https://api.media.example") + "/v1/diagnostics/config")
                    .header("Accept", "application/json")
                    .build()
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    DiagnosticsConfig.parse(response.body?.string().orEmpty())
                }
            }
        }
        outcome.exceptionOrNull()?.let { cause ->
            if (cause is CancellationException) throw cause
            Log.w("APP-DIAG", "event=config-fallback reason=" + cause.javaClass.simpleName)
        }
        // Fall back to static defaults when the fetch fails.
        return outcome.getOrElse { DiagnosticsConfig.defaults() }
    }
}
