/*
 * Opens the provider report dialog for one target and, if the provider already has a status for
 * it, switches the dialog to a sent-status view that keeps refreshing. Both methods read and write
 * the shared view model state. They drop their result whenever the context's generation no longer
 * matches the view model's current request, or the dialog has moved on. run must go first; it ends
 * by handing the provider, target and generation to startStatusPolling.
 */
package app.provider.job

import app.favorite.ToastManager
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.report.ProviderReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The generation identifies one report request and is compared with viewModel.requestGeneration
 * after each suspension.
 */
data class ReportSubmitContext(
    val generation: Long,
    val target: SourceAnalysisTarget,
)

class ProviderReportSubmitJob(
    private val viewModel: ProviderReportViewModel,
    private val context: ReportSubmitContext,
) {

    suspend fun run(scope: CoroutineScope) {
        val provider = viewModel.providers.providerDao.byId(context.target.providerId)
        scope.ensureActive()
        // A newer request may have started during the database read, so this one stops without
        // touching state.
        if (context.generation != viewModel.requestGeneration) return
        if (provider == null || !provider.remoteManaged || provider.remoteConfigId.isNullOrBlank()) {
            ToastManager.INSTANCE.showError("This playlist was not added by the provider")
            // Replaces the whole state with defaults and bumps returnFocusToken by one, for
            // example 3 to 4, keeping only that counter.
            viewModel._state.value = ProviderReportUiState(returnFocusToken = viewModel._state.value.returnFocusToken + 1)
            return
        }

        viewModel.provider = provider
        val reasons = buildList {
            addAll(DEFAULT_REASONS)

            // Only LIVE targets get the extra NO_EPG reason, appended after the default reasons.
            if (context.target.kind.name == "LIVE") {
                add(
                    ProviderReportReason(
                        "NO_EPG",
                        "No EPG",
                    ),
                )
            }
        }
        viewModel._state.value = ProviderReportUiState(
            dialogVisible = true,
            target = context.target,
            reasons = reasons,
            phase = ReportStep.FORM,
        )

        val snapshot = withContext(Dispatchers.IO) {
            viewModel.client.fetchReportStatus(provider, context.target)
        }
        scope.ensureActive()
        // While the status fetch ran, the user may have closed the dialog, picked another target
        // or left the form, so any mismatch discards the snapshot.
        if (
            context.generation != viewModel.requestGeneration ||
            viewModel._state.value.target != context.target ||
            !viewModel._state.value.dialogVisible ||
            viewModel._state.value.phase != ReportStep.FORM
        ) {
            return
        }
        // With no snapshot, the empty form stays open.
        if (snapshot == null) return

        viewModel._state.value = viewModel._state.value.copy(
            status = snapshot.status,
            reportId = snapshot.reportId,
            providerMessage = snapshot.providerMessage,
            errorMessage = "",
            phase = ReportStep.SENT_STATUS,
        )
        viewModel.startStatusPolling(provider, context.target, context.generation)
    }

    // Refreshes the report status every 8 seconds while the sent-status dialog stays open for this request.
    suspend fun pollStatus(scope: CoroutineScope, provider: ProviderEntity) {
        while (true) {
            // The wait comes before the first check, so the first refresh happens 8 seconds after
            // polling starts.
            delay(8000L)
            val value = viewModel._state.value
            if (
                context.generation != viewModel.requestGeneration ||
                !value.dialogVisible ||
                value.phase != ReportStep.SENT_STATUS ||
                value.target != context.target
            ) {
                return
            }

            val snapshot = withContext(Dispatchers.IO) {
                viewModel.client.fetchReportStatus(provider, context.target)
            }
            if (snapshot != null) {
                scope.ensureActive()
                if (
                    context.generation != viewModel.requestGeneration ||
                    viewModel._state.value.target != context.target ||
                    !viewModel._state.value.dialogVisible ||
                    viewModel._state.value.phase != ReportStep.SENT_STATUS
                ) {
                    return
                }
                val current = viewModel._state.value
                var reportId = snapshot.reportId
                // A blank id in a later snapshot keeps the id already shown.
                if (reportId.isBlank()) {
                    reportId = viewModel._state.value.reportId
                }
                viewModel._state.value = current.copy(
                    status = snapshot.status,
                    reportId = reportId,
                    providerMessage = snapshot.providerMessage,
                )
            }
        }
    }
}
