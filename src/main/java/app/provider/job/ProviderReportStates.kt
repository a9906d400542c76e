package app.provider.job

import app.sourceanalysis.SourceAnalysisTarget

/**
 * The Kotlin forms ProviderReportViewModel writes its state with, over the Java state class's
 * constructors: a closed dialog (the default), or the open form of [target]. [returnFocusToken]
 * grows on each dismissal so the dialog's caller gets its focus back.
 */
fun ProviderReportUiState(
    target: SourceAnalysisTarget? = null,
    phase: ReportStep = ReportStep.FORM,
    returnFocusToken: Long = 0L,
    dialogVisible: Boolean = target != null,
    reasons: List<*> = emptyList<ProviderReportReason>(),
): ProviderReportUiState =
    ProviderReportUiState(dialogVisible, target, reasons, emptySet<String>(), "", phase, null, "", "", "", returnFocusToken)

/** ProviderReportUiState.copy with the fields the view model changes (all others are kept). */
fun ProviderReportUiState.copy(
    selectedReasons: Set<*> = this.selectedReasons,
    notes: String = this.notes,
    phase: ReportStep = this.phase,
    errorMessage: String = this.errorMessage,
    status: ReportStatus? = this.status,
    reportId: String = this.reportId,
    providerMessage: String = this.providerMessage,
): ProviderReportUiState =
    ProviderReportUiState.copy(this, selectedReasons, notes, phase, status, reportId, providerMessage, errorMessage, 1)

/**
 * The problems every report offers, as the report dialog lists them (ProviderReportComponents.reasons, the same
 * list); ProviderReportSubmitJob adds NO_EPG for live channels.
 */
@Suppress("UNCHECKED_CAST")
val DEFAULT_REASONS: List<ProviderReportReason> = ProviderReportComponents.reasons as List<ProviderReportReason>
