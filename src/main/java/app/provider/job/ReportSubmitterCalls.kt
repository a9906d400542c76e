package app.provider.job

import android.os.Build
import app.config.BackendUrls
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.ProviderRepository
import com.quavezo.player.data.db.ProviderEntity
import java.util.Locale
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
 * The report service calls ProviderReportViewModel makes (ReportSubmitter.submit / awaitStatus), written
 * from SubmitReportCoroutine kind 0 (the POST of a report) and app/tasks/MultiActionCoroutine kind 5 (its
 * status). The report service is the maker's backend (app.config.BackendUrls; the code's own hosts stay
 * the default).
 */

/** The provider of [target] when it can be reported: only playlists the provider's panel manages. */
suspend fun ProviderRepository.findForTarget(target: SourceAnalysisTarget): ProviderEntity? {
    val provider = providerDao.byId(target.providerId) ?: return null
    return provider.takeIf { it.remoteManaged && !it.remoteConfigId.isNullOrBlank() }
}

/** Sends one problem report; a non-success answer throws. */
suspend fun ReportSubmitter.submit(
    provider: ProviderEntity,
    target: SourceAnalysisTarget,
    selectedReasons: List<*>,
    notes: String,
): SubmitAck = withContext(Dispatchers.IO) {
    val configId = provider.remoteConfigId?.trim().orEmpty()
    // Only playlists that are remote-managed and have a non-blank config id can be reported.
    require(provider.remoteManaged && configId.isNotBlank()) { "Playlist is not provider managed" }
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val payload = JSONObject().put("remote_config_id", configId)
        .put("provider_id", provider.id)
        // Locale.ROOT keeps the uppercased MAC independent of the device locale.
        .put("mac", deviceMac.derivedMac.uppercase(Locale.ROOT)).put("username", provider.username)
        .put("platform", "ANDROID")
        .put("manufacturer", (Build.MANUFACTURER ?: "").take(80))
        .put("model", (Build.MODEL ?: "").take(120))
        .put("android_version", (Build.VERSION.RELEASE ?: "").take(40))
        .put("sdk", Build.VERSION.SDK_INT)
        .put("app_version", packageInfo.versionName ?: "")
        .put("content_kind", contentKindName(target.kind))
        .put("content_remote_id", target.remoteId).put("content_title", target.title.take(240))
        // A null season or episode leaves the key out (as JSONObject.put(name, null) does).
        .apply { target.season?.let { put("season", it) }; target.episode?.let { put("episode", it) } }
        .put("reasons", JSONArray(selectedReasons))
        .put("notes", notes.trim().take(600))
        .put("expires_after_hours", 48).toString()
    val request = Request.Builder()
        .url(BackendUrls.base("https://api.reports.example") + "/v1/provider/reports")
        .header("Accept", "application/json")
        .header("User-Agent", "Example-Client-Android")
        .post(payload.toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    httpClient.newCall(request).execute().use { response ->
        val text = response.body?.string() ?: ""
        // A non-success response throws before its body is parsed.
        if (!response.isSuccessful) throw IllegalStateException("Report submit failed (" + response.code + ")")
        // An unparseable body falls back to an empty object, so every field takes its default.
        val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
        val status = runCatching { ReportStatus.valueOf(json.optString("status", "NOT_READ").uppercase(Locale.ROOT)) }
            .getOrDefault(ReportStatus.NOT_READ)
        val reportId = json.optString("report_id").ifBlank { json.optString("id") }
        SubmitAck(reportId, status, json.optString("provider_message").trim().take(600))
    }
}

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
