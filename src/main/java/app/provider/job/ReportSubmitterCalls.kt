package app.provider.job

import app.sourceanalysis.SourceAnalysisResult
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/*
 * The report service calls ProviderReportViewModel makes (ReportSubmitter.submit / awaitStatus): the POST
 * of a report runs SubmitReportCoroutine kind 0, the status request MultiActionCoroutine kind 5. The report
 * service is the maker's backend (app.config.BackendUrls; the code's own hosts stay the default).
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

/**
 * The report status of [target], or null when the service has none (204, 404, any failure): the status
 * request, MultiActionCoroutine kind 5, run on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ReportSubmitter.fetchReportStatus(provider: ProviderEntity, target: SourceAnalysisTarget): ReportStatusSnapshot? =
    withContext(
        Dispatchers.IO,
        app.tasks.MultiActionCoroutine(provider, this, target, null, 5) as suspend CoroutineScope.() -> ReportStatusSnapshot?,
    )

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
