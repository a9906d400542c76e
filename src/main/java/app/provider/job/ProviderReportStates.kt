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
): ProviderReportUiState =
    ProviderReportUiState(target != null, target, emptyList<String>(), emptySet<String>(), "", phase, null, "", "", "", returnFocusToken)

/** ProviderReportUiState.copy with the fields the view model changes (all others are kept). */
fun ProviderReportUiState.copy(
    selectedReasons: Set<*> = this.selectedReasons,
    notes: String = this.notes,
    phase: ReportStep = this.phase,
    errorMessage: String = this.errorMessage,
): ProviderReportUiState =
    ProviderReportUiState.copy(this, selectedReasons, notes, phase, status, reportId, providerMessage, errorMessage, 1)
