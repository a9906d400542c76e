@file:JvmName("DiagnosticsProgressKt")

package app.diagnostics2

import diagnostics.evidence.DiagnosticsReport

/*
 * The Kotlin forms of DiagnosticsProgress.java that the view model and its run write: the constructor
 * with defaults (an idle state with a retry time shows the "WAIT BEFORE NEXT TEST" message), copy with named fields, and
 * the run state and message under the names they read.
 */

fun DiagnosticsProgress(status: DiagnosticStatus, retryAvailableAtMs: Long = 0L, runId: Long = 0L): DiagnosticsProgress =
    DiagnosticsProgress(status, retryAvailableAtMs, runId, if (status == DiagnosticStatus.IDLE && retryAvailableAtMs > 0L) 0 else 8)

val DiagnosticsProgress.status: DiagnosticStatus get() = runState

val DiagnosticsProgress.detail: String? get() = message

fun DiagnosticsProgress.copy(
    status: DiagnosticStatus = runState,
    config: DiagnosticsConfig = this.config,
    result: DiagnosticsRunResult? = this.result,
    detail: String? = message,
    retryAvailableAtMs: Long = this.retryAvailableAtMs,
    guidance: DiagnosticsReport? = report,
): DiagnosticsProgress = DiagnosticsProgress(status, config, result, detail, retryAvailableAtMs, runId, guidance)
