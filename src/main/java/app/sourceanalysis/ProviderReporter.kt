package app.sourceanalysis

import android.content.Context
import app.diagnostics2.NetworkDetector
import app.sync.ProviderRepository
import okhttp3.OkHttpClient

/**
 * The source analysis engine the report and analysis view models take (DI: app/tasks/ServiceProvider.java
 * case 48): the context, the shared HTTP client, the provider repository and the route detector.
 */
class ProviderReporter(
    val context: Context,
    val httpClient: OkHttpClient,
    val providerRepository: ProviderRepository,
    val networkDetector: NetworkDetector,
)
