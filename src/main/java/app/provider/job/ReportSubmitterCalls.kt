package app.provider.job

import android.os.Build
import app.config.BackendUrls
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisResult
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ProviderEntity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/*
 * The report service calls ProviderReportViewModel makes (ReportSubmitter.submit / awaitStatus): the POST
 * of a report runs SubmitReportCoroutine kind 0; the status is written from app/tasks/MultiActionCoroutine kind 5 (its
 * status). The report service is the maker's backend (app.config.BackendUrls; the code's own hosts stay
 * the default).
 */

/**
 * Sends one problem report with the source analysis made for it (SubmitReportCoroutine kind 0 posts it to
 * {reports}/v1/provider/reports); a non-success answer throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ReportSubmitter.submit(
    provider: ProviderEntity,
    analysis: SourceAnalysisResult,
    target: SourceAnalysisTarget,
    selectedReasons: Set<*>,
    notes: String,
): SubmitAck = withContext(
    Dispatchers.IO,
    SubmitReportCoroutine(provider, this, analysis, target, selectedReasons, notes, null) as suspend CoroutineScope.() -> SubmitAck,
)

/** The report status of [target], or null when the service has none (204, 404, any failure). */
suspend fun ReportSubmitter.fetchReportStatus(provider: ProviderEntity, target: SourceAnalysisTarget): ReportStatusSnapshot? =
    withContext(Dispatchers.IO) {
        val configId = provider.remoteConfigId?.trim().orEmpty()
        if (!provider.remoteManaged || configId.isBlank()) return@withContext null
        val url = (BackendUrls.base("https://api.service.example") + "/v1/provider/reports/status").toHttpUrl().newBuilder()
            .addQueryParameter("mac", deviceMac.derivedMac.uppercase(Locale.ROOT))
            .addQueryParameter("remote_config_id", configId)
            .addQueryParameter("content_kind", contentKindName(target.kind))
            .addQueryParameter("content_remote_id", target.remoteId)
            .build()
        val request = Request.Builder().url(url).header("Accept", "application/json").header("User-Agent", "MediaClient-Android").build()
        runCatching {
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 204 || response.code == 404 || !response.isSuccessful) return@use null
                val json = JSONObject(response.body?.string() ?: "")
                val status = ReportStatus.valueOf(json.optString("status").uppercase(Locale.ROOT))
                val reportId = json.optString("report_id").ifBlank { json.optString("id") }
                val message = json.optString("provider_message").ifBlank { json.optString("message") }
                ReportStatusSnapshot(reportId, status, message.trim().take(600))
            }
        }.getOrNull()
    }

/**
 * Polls the report's status every 8 seconds until the service answers one; the dialog then shows
 * the sent status.
 */
suspend fun ReportSubmitter.awaitStatus(provider: ProviderEntity, target: SourceAnalysisTarget): ReportStep {
    while (fetchReportStatus(provider, target) == null) {
        delay(8000L)
    }
    return ReportStep.SENT_STATUS
}

// SERIES_EPISODE is sent as "EPISODE"; every other kind under its own enum name.
private fun contentKindName(kind: ContentKind): String = if (kind.name == "SERIES_EPISODE") "EPISODE" else kind.name
