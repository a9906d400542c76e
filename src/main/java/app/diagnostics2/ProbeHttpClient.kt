package app.diagnostics2

import app.feature.coroutines.MultiCaseSuspendLambda
import okhttp3.OkHttpClient

/**
 * Reads the diagnostics configuration from the maker's backend (DI: app/tasks/ServiceProvider.java)
 * through the request, app/feature/coroutines/MultiCaseSuspendLambda kind 5. Any failure
 * falls back to [DiagnosticsConfig.defaults].
 */
class ProbeHttpClient(val httpClient: OkHttpClient) {
    suspend fun load(): DiagnosticsConfig = MultiCaseSuspendLambda(5, null, this)(null) as DiagnosticsConfig
}
