package app.provider.job

/**
 * Phase of the provider report dialog (ProviderReportUiState.phase). The dialog reads it by
 * ordinal (ProviderReportContent): 0 and 1 edit the report, 2 shows the sent status, 3 the failure.
 */
enum class ReportStep { FORM, SENDING, SENT_STATUS, SEND_FAILED }
